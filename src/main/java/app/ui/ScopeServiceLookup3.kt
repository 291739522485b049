/*
 * Koin definition function that ignores its parameters and returns the scope's RetryingProvider as
 * a StatefulComponent.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeServiceLookup3 : (Scope, ParametersHolder) -> StatefulComponent {
    override fun invoke(scope: Scope, params: ParametersHolder): StatefulComponent =
            scope.get<RetryingProvider>()
}
