/*
 * Koin definition lambda that returns the scope's ProviderHolder as a Dispatchable2 and ignores
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinResolver : (Scope, ParametersHolder) -> Dispatchable2 {
        override fun invoke(
            t: Scope,
            u: ParametersHolder
        ): Dispatchable2 = t.get<ProviderHolder>()
    }
