/*
 * Fits Koin's two-argument definition signature, ignores the parameters, and returns the scope's
 * InMemoryLogTree as the LogSource.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinScopeFactory : Function2<Scope, ParametersHolder, LogSource> {
    override fun invoke(scope: Scope, holder: ParametersHolder): LogSource {
        return scope.get<InMemoryLogTree>()
    }
}
