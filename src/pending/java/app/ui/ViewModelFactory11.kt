/*
 * Koin factory function supplying a LoadItemsRepository as the AsyncResultSource, taking its three
 * dependencies from the scope and ignoring the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactory11 : (Scope, ParametersHolder) -> AsyncResultSource {
    override fun invoke(scope: Scope, params: ParametersHolder): AsyncResultSource {
        return LoadItemsRepository(
            repository = scope.get<AccountRepository2>(),
            signatureVerifier = scope.get<Combiner>(),
            dispatcher = scope.get<Dispatcher>()
        )
    }
}
