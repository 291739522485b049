/*
 * Acts as a Koin definition function: given a scope and parameters, it builds an
 * AsyncStringProvider backed by the scope's PhotoTanGateway, typed as MarketingMessageSource.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeFactory : (Scope, ParametersHolder) -> MarketingMessageSource {
    override fun invoke(scope: Scope, params: ParametersHolder): MarketingMessageSource {
        return this.dispatchScope(784406, scope, params) as MarketingMessageSource
    }

    fun dispatch(trigger: Int, vararg cargo: Any?): Any? {
        return this.dispatchScope(trigger, *cargo)
    }

    private fun dispatchScope(trigger: Int, vararg cargo: Any?): Any? {
        // The branch is chosen by the trigger code modulo a key computed at runtime.
        return when (trigger % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val selectedScope = cargo[0] as Scope
                val parameters = cargo[1] as ParametersHolder
                // PhotoTanGateway is resolved at call time, so it must be declared in this scope
                // or Koin throws; each call makes a new provider.
                AsyncStringProvider(selectedScope.get<PhotoTanGateway>())
            }

            else -> null
        }
    }
}
