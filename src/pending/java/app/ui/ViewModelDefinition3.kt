/*
 * Koin definition that builds an AccountSyncer from the scope's Api, resolved without qualifier or
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinition3 : (Scope, ParametersHolder) -> CompletableProvider {
    override fun invoke(s: Scope, p: ParametersHolder): CompletableProvider {
        return AccountSyncer(s.get(Api::class, null, null))
    }
}
