package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition: resolves the preference store from the scope and reads a single entry.
object ScopedActionResolver : (Scope, ParametersHolder) -> ObservableState<String> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObservableState<String> {
        val pref: PreferenceStore = scope.get()
        return pref.getString("")
    }

}
