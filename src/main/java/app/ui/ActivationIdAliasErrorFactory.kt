package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a [TransactionViewModel2] from the dependencies of the [Scope] and the first given parameter.
 */

internal object ActivationIdAliasErrorFactory : (Scope, ParametersHolder) -> TransactionViewModel2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionViewModel2 {
        val params: TransactionHolder = parameters.elementAt(0, TransactionHolder::class)
        return TransactionViewModel2(
            contentProvider = scope.get(),
            errorMapper = scope.get(),
            holder = params
        )
    }
}
