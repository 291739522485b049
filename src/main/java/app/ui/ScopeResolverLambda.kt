/*
 * Koin definition function that ignores its parameters, fetches the unqualified PreferenceStore
 * from the scope and returns its observable string list.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeResolverLambda : Function2<Scope, ParametersHolder, ObservableState<List<String>>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ObservableState<List<String>> {
        return scope.get<PreferenceStore>(
            PreferenceStore::class,
            null,
            null
        ).getStringList("")
    }
}
