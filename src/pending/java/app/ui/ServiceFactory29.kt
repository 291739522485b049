/*
 * Koin factory that builds a LoginViewModel12 from the scope's dependencies and the
 * caller-supplied ViewModelParams.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory29 : Function2<Scope, ParametersHolder, LoginViewModel12> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoginViewModel12 {
        // Callers must pass a ViewModelParams as the first parameter when requesting this view
        // model, or resolution fails here.
        val params: ViewModelParams = p2.elementAt(0, ViewModelParams::class)
        return LoginViewModel12(
            provider = p1.get(Provider::class, null, null),
            errorMapper = p1.get(PhotoTanErrorMapper::class, null, null),
            params = params,
            navigator = p1.get(ActivationGuideNavigator::class, null, null)
        )
    }
}
