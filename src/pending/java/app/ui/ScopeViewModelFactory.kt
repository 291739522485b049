/*
 * Builds OneSpanAccountRepository3 from the scope's AccountDataSource and ignores the supplied
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeViewModelFactory : (Scope, ParametersHolder) -> OneSpanAccountRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = OneSpanAccountRepository3(scope.get(AccountDataSource::class, null, null))
}
