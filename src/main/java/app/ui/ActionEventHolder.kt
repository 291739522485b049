package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The factory definition of the account presenter.

class AccountPresenter2

object ActionEventHolder : (Scope, ParametersHolder) -> AccountPresenter2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountPresenter2 = AccountPresenter2()
}
