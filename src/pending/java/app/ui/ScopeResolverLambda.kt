package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeResolverLambda : Function2<Scope, ParametersHolder, PreferenceStore> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceStore {
        return scope.get<PreferenceStore>(
            PreferenceStore::class,
            null,
            null
        ).createWithList("")
    }
}
