package app.ui

import android.content.Context

internal object ContextDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ContextProvider {

    override operator fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): ContextProvider = ContextProvider(scope.get(Context::class, null, null))
}
