package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that creates a [PushTanActivationService] from the scope.
 */
object PushTanActivationServiceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return PushTanActivationService(scope.get(), scope.get(), scope.get())
    }
}
