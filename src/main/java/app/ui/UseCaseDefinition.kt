/*
 * Koin definition building AccountFinderImpl as the AccountLookup, with its client resolved from
 * the scope as an unqualified OneSpanAccountRepository.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseDefinition : Function2<Scope, ParametersHolder, AccountLookup> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountLookup =
        AccountFinderImpl(
            client = scope.get<OneSpanAccountRepository>(qualifier = null, parameters = null)
        )
}
