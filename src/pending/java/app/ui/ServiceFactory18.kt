/*
 * Koin definition that builds an AccountRepository3 exposed as AccountStore, taking its four
 * dependencies from the scope and ignoring the passed parameters.
 */
package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that builds an [AccountRepository3] from the scope's dependencies.
 */
object ServiceFactory18 : (Scope, ParametersHolder) -> AccountStore {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountStore {
        // Each get fails at resolution time if its type is not registered in the scope.
        return AccountRepository3(
            scope.get(Context::class),
            scope.get(CompletableProvider::class),
            scope.get(ApiClient::class),
            scope.get(Provider::class)
        )
    }
}
