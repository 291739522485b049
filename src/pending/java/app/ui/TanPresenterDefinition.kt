package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TanPresenterDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
    // The injected parameter is read before the scope dependencies are resolved.
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel = LoginViewModel(
        activationParams = parameters.component1(),
        provider = scope.get(),
        mapper = scope.get(),
        config = scope.get(),
        accountRepository = scope.get(),
        pageCountSource = scope.get()
    )
}
