/*
 * Koin factory that wraps the scope's PushTanService in an AsyncActionService, used as a
 * TransactionConfirmer; parameters are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactoryLambda6 : (Scope, ParametersHolder) -> TransactionConfirmer {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): TransactionConfirmer = AsyncActionService(scope.get<PushTanService>())
}
