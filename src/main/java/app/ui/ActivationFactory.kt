/*
 * Koin factory that builds a ConfirmViewModel from the passed ActivationParams plus dependencies
 * resolved from the scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActivationFactory : (Scope, ParametersHolder) -> ConfirmViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConfirmViewModel {
        // The caller must pass ActivationParams as the first parameter.
        val activationParams = p2.elementAt<ActivationParams>(0, ActivationParams::class)
        return ConfirmViewModel(
            provider = p1.get(),
            errorMapper = p1.get(),
            activationParams = activationParams
        )
    }

    companion object {
        /**
         * The factory holds no state, so one shared instance is enough.
         */
        val instance = ActivationFactory()
    }
}
