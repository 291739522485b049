package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TanServiceFactory2 : (Scope, ParametersHolder) -> AuthViewModel {

    // Dependencies are resolved in this order; both overlays are looked up by qualifier.
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthViewModel =
        AuthViewModel(
            animation = parameters.component1(),
            provider = scope.get(),
            uiStateMapper = scope.get(),
            tanScanner = scope.get(),
            anrHandler = scope.get(),
            overlay = scope.get(named("")),
            repository = scope.get(),
            alternateOverlay = scope.get(named(""))
        )
}
