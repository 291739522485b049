/*
 * Koin factory that resolves OneSpanAccountRepository and TanService2 from the scope and combines
 * them into an ActivationCompletion, returned as CompletableProvider2.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactory8 : (Scope, ParametersHolder) -> CompletableProvider2 {
    override fun invoke(scope: Scope, holder: ParametersHolder): CompletableProvider2 {
        val oneSpanAccountRepository = scope.get<OneSpanAccountRepository>()
        val tanService = scope.get<TanService2>()
        return ActivationCompletion(oneSpanAccountRepository, tanService)
    }
}
