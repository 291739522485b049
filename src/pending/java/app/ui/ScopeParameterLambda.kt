package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that exposes the registered [TextProvider2Impl] as [TextProvider2].
 */
internal object ScopeParameterLambda : Function2<Scope, ParametersHolder, TextProvider2> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: ParametersHolder): TextProvider2 {
        return scope.get(TextProvider2Impl::class, null, null)
    }
}
