/*
 * Koin definition function that builds a new ProviderManager. invoke passes scope and parameters
 * to dispatch. When the opcode remainder is 4018, dispatch returns a fresh ProviderManager;
 * otherwise it returns null, and the cast in invoke then throws.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory2 : Function2<Scope, ParametersHolder, ProviderManager> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ProviderManager = dispatch(OPCODE, scope, params) as ProviderManager

    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val params = args[1] as ParametersHolder
                ProviderManager()
            }

            else -> null
        }

    private const val OPCODE = 170058
}
