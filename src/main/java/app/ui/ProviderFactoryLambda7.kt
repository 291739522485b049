/*
 * A Koin factory that builds a WelcomeViewModel from four dependencies resolved in the supplied
 * scope.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactoryLambda7 : (Scope, ParametersHolder) -> WelcomeViewModel {
    /**
     * Each dependency is looked up by class alone, with no qualifier or parameters, in the order
     * of the constructor's arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WelcomeViewModel =
        WelcomeViewModel(
            scope.get(Provider::class, null, null),
            scope.get<PhotoTanErrorMapper>(PhotoTanErrorMapper::class, null, null),
            scope.get<LocaleResolver>(LocaleResolver::class, null, null),
            scope.get<TextResolver>(TextResolver::class, null, null)
        )
}
