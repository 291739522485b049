/*
 * Builds the AuthService as a StoreRepository whose four dependencies come from the given Koin
 * scope, the middle two looked up by named qualifier.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PinResetPresenterFactory {
    fun create(scope: Scope, params: ParametersHolder): AuthService {
        return StoreRepository(
            scope.get(),
            scope.get(named("")),
            scope.get(named("")),
            scope.get(),
        )
    }
}
