/*
 * Koin factory that builds a PhotoTanViewModel from dependencies resolved in the scope plus the
 * GuideNavArgs passed in when it is requested.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderFactoryLambda : (Scope, ParametersHolder) -> PhotoTanViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): PhotoTanViewModel {
        // GuideNavArgs must be the first parameter supplied with the request.
        val navArgs: GuideNavArgs = holder.elementAt(0, GuideNavArgs::class)
        return PhotoTanViewModel(
            scope.get(null, null),
            scope.get<PhotoTanErrorMapper>(null, null),
            navArgs,
            scope.get<AvailabilityChecker>(null, null),
            scope.get<ActivationGuideNavigator>(null, null)
        )
    }
}
