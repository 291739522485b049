/*
 * Works as a two-argument Koin definition lambda: it resolves the ProviderGate definition from the
 * given scope and returns it as a Dispatchable4. The parameters holder is accepted but never read.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The lambda's declared arity is computed from the seed when the instance is created.
 */
class ScopeResolver : Lambda<Dispatchable4?>(SecureRandomSource.getSeedInt() xor 0xda69ea6d.toInt()), Function2<Scope, ParametersHolder, Dispatchable4?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Dispatchable4? = dispatch(676480, scope, holder) as Dispatchable4?

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 -> {
            val scope = args[0] as Scope
            // Passes no qualifier and no parameters, so the scope's unqualified ProviderGate
            // binding is used.
            scope.get<Dispatchable4>(ProviderGate::class, null, null)
        }
        else -> null
    }

    companion object {
        @JvmField
        val instance = ScopeResolver()
    }
}
