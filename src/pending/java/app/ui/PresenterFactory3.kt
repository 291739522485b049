/*
 * Builds a ChallengeRequester for Koin as a RequestRouter whose four constructor arguments are all
 * resolved from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresenterFactory3 : (Scope, ParametersHolder) -> ChallengeRequester {
    /**
     * Lookup parameters are not used; each argument is found by its expected type.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChallengeRequester =
        RequestRouter(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
