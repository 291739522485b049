/*
 * Koin definition that creates a new DeferredTextLoader on each call, ignoring the scope and
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderDefinition2 : Function2<Scope, ParametersHolder, RemoteFetcher2> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        DeferredTextLoader()
}
