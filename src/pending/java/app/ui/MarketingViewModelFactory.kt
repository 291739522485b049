/*
 * Koin factory that builds a MarketingViewModel, taking the screen type from the injection
 * parameters and resolving the other dependencies from the scope.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.marketing.ui.MarketingScreenType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarketingViewModelFactory : (
    Scope,
    ParametersHolder
) -> MarketingViewModel
{
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MarketingViewModel =
        MarketingViewModel(
            markedType = parameters.elementAt(0, MarketingScreenType::class),
            provider = scope.get(),
            errorMapper = scope.get<PhotoTanErrorMapper>(),
            localeResolver = scope.get<LocaleResolver>()
        )
}
