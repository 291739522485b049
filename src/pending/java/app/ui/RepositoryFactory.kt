/*
 * Koin factory that ignores its parameters and builds a TransactionChecker from the scope's
 * AuthService.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return TransactionChecker(scope.get<AuthService>())
    }
}
