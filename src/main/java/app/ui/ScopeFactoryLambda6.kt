/*
 * Koin factory that creates an AsyncActionApi as a OneSpanTanSubmitter, resolving its constructor
 * dependency from the given scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopeFactoryLambda6 : Function2<Scope, ParametersHolder, AsyncActionApi> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AsyncActionApi = OneSpanTanSubmitter(scope.get())
}
