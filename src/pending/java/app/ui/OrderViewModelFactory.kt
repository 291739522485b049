/*
 * Koin factory that ignores its parameters and builds a SingleLoader2 from the AccountRepository2
 * and TaskExecutor resolved in the given scope, failing if either has no definition.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderViewModelFactory : (Scope, ParametersHolder) -> ActionSource {
    override fun invoke(scope: Scope, params: ParametersHolder): ActionSource = SingleLoader2(
        accountRepository = scope.get<AccountRepository2>(),
        executor = scope.get<TaskExecutor>()
    )
}
