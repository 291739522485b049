/*
 * Koin definition building the login view model from a navigator given as the first parameter,
 * plus a provider and an error mapper resolved from the scope.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory4 : (Scope, ParametersHolder) -> LoginViewModel9 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel9 {
        val navigator: Navigator2 = parameters.elementAt(0, Navigator2::class)
        return LoginViewModel9(
            navigator,
            scope.get(Provider::class, null, null),
            scope.get(PhotoTanErrorMapper::class, null, null)
        )
    }
}
