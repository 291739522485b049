/*
 * Koin factory that builds a ReactivationUseCase as a TanUseCase, taking the account repository
 * and tan service from the scope and the labels from DecodedLabels.instance; it ignores the
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TanUseCaseDefinition : Function2<Scope, ParametersHolder, TanUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): TanUseCase = ReactivationUseCase(
        accountRepository = scope.get(),
        tanService = scope.get(),
        labels = DecodedLabels.instance
    )
}
