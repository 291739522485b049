/*
 * A Koin definition that builds a CompletableLoader and exposes it as RemoteCompletableApi.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopedFactoryLambda3 : Function2<Scope, ParametersHolder, RemoteCompletableApi> {

    override fun invoke(p1: Scope, parameters: ParametersHolder): RemoteCompletableApi {
        // Both arguments are resolved from the scope with no qualifier and no parameters.
        return CompletableLoader(p1.get(null, null), p1.get(null, null))
    }
}
