/*
 * Builds a TransactionViewModel from a Koin scope: the first injection parameter becomes args, and
 * every other constructor argument is resolved from the scope.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Implementing the function type lets this object stand in wherever a plain (Scope,
 * ParametersHolder) factory function is accepted.
 */
object TanServiceFactory2 : (Scope, ParametersHolder) -> TransactionViewModel {

    // Dependencies are resolved in this order; both overlays are looked up by qualifier.
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionViewModel =
        TransactionViewModel(
            args = parameters.component1(),
            contentRepo = scope.get(),
            errorMapper = scope.get(),
            callbacks = scope.get(),
            signatureService = scope.get(),
            pendingCount = scope.get(named("")),
            declineService = scope.get(),
            retryCount = scope.get(named(""))
        )
}
