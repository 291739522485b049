/*
 * Koin definition that builds a new ActivityFileLoader on each call, ignoring the scope and
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopedFactory : (Scope, ParametersHolder) -> ActivityFileLoader {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ActivityFileLoader = ActivityFileLoader()


}
