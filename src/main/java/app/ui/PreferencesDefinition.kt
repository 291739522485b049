package app.ui

import android.content.Context
import androidx.preference.PreferenceManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition of the preference store.
 */
object PreferencesDefinition : Function2<Scope, ParametersHolder, PreferenceStore> {

    /**
     * Dependency injection.
     *
     * @param scope scope
     * @param parametersHolder parameters holder
     */
    override fun invoke(scope: Scope,
                        parametersHolder: ParametersHolder): PreferenceStore =
            PreferenceStore(
                    PreferenceManager.getDefaultSharedPreferences(scope.get(
                            Context::class)),
                    scope.get(TokenStore::class))
}
