/*
 * Koin factory that returns the scope's ProviderHolder as a Dispatcher2; the passed parameters are
 * ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinServiceResolver : (Scope, ParametersHolder) -> Dispatcher2 {
    override fun invoke(scope: Scope, holder: ParametersHolder): Dispatcher2 {
        return scope.get<ProviderHolder>()
    }
}
