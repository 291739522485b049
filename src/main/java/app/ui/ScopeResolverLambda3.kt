package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that exposes the registered [UiCallbacksImpl] as [UiCallbacks].
 */
internal object ScopeResolverLambda3 : Function2<Scope, ParametersHolder, UiCallbacks> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: ParametersHolder): UiCallbacks {
        return scope.get(LinkApi::class, null, null)
    }
}
