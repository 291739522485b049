/*
 * Serves as a two-argument function that resolves a gate dependency: invoke passes a fixed opcode
 * with a scope and parameters to dispatch, whose matching branch does the lookup, while other
 * branches return null.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity depends on ArityKey.value(), so it is only known at run time.
 */
private fun arity() = ArityKey.value() xor (0x79779c1d xor 0x5a39d025)

object StoreFactory : Lambda<Any?>(arity()), Function2<Any?, Any?, Any?>  {
    override fun invoke(p1: Any?, p2: Any?) =
dispatch(269682, p1,p2)
    fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)
    // The opcode is reduced by the runtime seed to pick the branch.
    private fun dispatch(vararg hasReplayData: Any?) = when ((hasReplayData[0] as Int) % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 -> {
val p0 = hasReplayData[1] as Scope
val p1 = hasReplayData[2] as ParametersHolder
// Resolves the instance registered for ProviderGate, with no qualifier or parameters, typed as
// ActionGate.
p0.get<ActionGate>(ProviderGate::class, null, null)
                     }
        else -> null
    }
}
