/*
 * Koin definition that supplies an observable string preference: it resolves PreferenceStore from
 * the scope, ignores the passed parameters and reads the key returned by
 * StringDecoderB2.decodeKey.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopeDefinition : Function2<Scope, ParametersHolder, ObservableState<String>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObservableState<String> {
        val preferenceStore = scope.get<PreferenceStore>()
        return preferenceStore.getString(StringDecoderB2.decodeKey(""))
    }
}
