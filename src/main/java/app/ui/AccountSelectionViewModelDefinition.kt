package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of [AccountSelectionViewModel]. */
object AccountSelectionViewModelDefinition : (Scope, ParametersHolder) -> AccountSelectionViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountSelectionViewModel =
        AccountSelectionViewModel(scope.get(), scope.get())
}
