package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of [BankSelectorViewModel]. */
object SelectIsolateDefinition : Function2<Scope, ParametersHolder, BankSelectorViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = BankSelectorViewModel(scope.get(), scope.get())
}
