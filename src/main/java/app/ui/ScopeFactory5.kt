/*
 * Ignores the Koin scope and parameters, returning a fresh DeepLinkParams on every call.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeFactory5 : (Scope, ParametersHolder) -> DeepLinkParams {
    override fun invoke(s: Scope, p: ParametersHolder): DeepLinkParams {
        return DeepLinkParams()
    }
}
