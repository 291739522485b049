/*
 * Koin definition function that builds a new ProviderService. invoke passes scope and parameters
 * to dispatch. When the opcode remainder is 4018, dispatch returns a fresh ProviderService;
 * otherwise it returns null, and the cast in invoke then throws.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory : Function2<Scope, ParametersHolder, ProviderService> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ProviderService = dispatch(OPCODE, scope, params) as ProviderService

    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val params = args[1] as ParametersHolder
                ProviderService()
            }

            else -> null
        }

    private const val OPCODE = 385910
}
