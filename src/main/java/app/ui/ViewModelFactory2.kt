/*
 * Koin factory that ignores its parameters and builds an AsyncFlagSource from the scope's
 * OneSpanAccountRepository and ChallengeDispatcher.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewModelFactory2 : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return AsyncFlagSource(
            scope.get<OneSpanAccountRepository>(),
            scope.get<ChallengeDispatcher>(),
        )
    }
}
