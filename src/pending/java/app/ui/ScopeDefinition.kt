package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopeDefinition : Function2<Scope, ParametersHolder, PreferenceStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceStore {
        val preferenceStore = scope.get<PreferenceStore>()
        return preferenceStore.fetch(StringDecoderB2.decodeKey(""))
    }
}
