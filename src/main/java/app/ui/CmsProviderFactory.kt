/*
 * Builds a CmsProvider from the NewsRepository and LocaleResolver resolved in the Koin scope,
 * registers it as a process lifecycle observer, and returns it as a content provider; the
 * parameters holder goes unused.
 */
package app.ui

import androidx.lifecycle.ProcessLifecycleOwner
import de.garmerex.phototan.infrastructure.cms.provider.CmsProvider
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CmsProviderFactory : (Scope, ParametersHolder) -> Provider<ContentRepository3> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Provider<ContentRepository3> {
        val cmsProvider = CmsProvider(
            scope.get(NewsRepository::class, null, null),
            scope.get(LocaleResolver::class, null, null)
        )

        // Observing the process-wide lifecycle lets the provider outlive any single screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(cmsProvider)

        return cmsProvider
    }
}
