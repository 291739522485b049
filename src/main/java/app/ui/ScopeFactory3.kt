/*
 * Lambda for a Koin definition that reads one Boolean from the scope's PreferenceStore and ignores
 * its parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ScopeFactory3  = { scope: Scope, p: ParametersHolder ->
        with(scope.get<PreferenceStore>(PreferenceStore::class, null, null)) {
            getBoolean("")
        }
    }
