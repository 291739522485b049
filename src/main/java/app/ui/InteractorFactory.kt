/*
 * Serves as a two-argument function that resolves a dependency: invoke passes a fixed opcode with
 * a scope and parameters to dispatch, whose matching branch does the lookup, while other branches
 * return null.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private fun arity() = (0x78b0348a xor 0x50a7245b) xor 0x281710d3

object InteractorFactory : Lambda<Any?>(arity()), Function2<Any?, Any?, Any?>  {
    override fun invoke(p1: Any?, p2: Any?) =
dispatch(186662, p1,p2)
    /**
     * Lets callers pick the branch by passing their own opcode instead of the fixed one.
     */
    fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)
    // The opcode is reduced by the runtime seed to pick the branch.
    private fun dispatch(vararg hasReplayData: Any?) = when ((hasReplayData[0] as Int) % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 ->{
val p0 = hasReplayData[1] as Scope
val p1 = hasReplayData[2] as ParametersHolder
// Resolves the instance registered for LinkApi, with no qualifier or parameters, and returns it
// typed as PhotoTanErrorCallback.
p0.get<PhotoTanErrorCallback>(LinkApi::class, null, null)
               }
        else -> null
    }
}
