/*
 * Koin factory function that builds an OnboardingViewModel, resolving both of its constructor
 * dependencies from the given scope and ignoring the passed parameters.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderModuleFactory :
    Function2<Scope, ParametersHolder, OnboardingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): OnboardingViewModel = OnboardingViewModel(
        repositoryProvider = scope.get(),
        errorMapper = scope.get<PhotoTanErrorMapper>(),
    )
}
