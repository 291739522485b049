package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The factory of [TanConfirmViewModel], its mode a parameter. */
object PasskeyResponseMapper12 : (Scope, ParametersHolder) -> TanConfirmViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TanConfirmViewModel(scope.get(), scope.get(), parameters.get(), scope.get(), scope.get(), scope.get())
}
