/*
 * Koin factory that builds a PendingTanCompletable from the scope's PushTanService, TokenStore and
 * one named-qualified dependency, and returns it typed as AsyncAction. Passed parameters are
 * ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ReaderFactory : Function2<Scope, ParametersHolder, AsyncAction> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AsyncAction {
        val scopedTanService: PushTanService = scope.get(null, null)
        val tokenStore: TokenStore = scope.get(null, null)
        return PendingTanCompletable(
            scopedTanService,
            tokenStore,
            scope.get(named(""), null)
        )
    }
}
