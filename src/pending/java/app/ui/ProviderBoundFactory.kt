/*
 * A Koin factory that builds a DefaultDecommissionContentSource from three scope lookups plus two
 * singleton objects passed as they are.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress("ClassName")
object ProviderBoundFactory : (Scope, ParametersHolder) -> (DecommissionContentSource) {
    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): DecommissionContentSource {
        val provider: Provider = scope.get()
        val namedConfig: NamedConfig = scope.get(named(""))
        // These two are object references, not scope lookups, so they cannot be swapped through
        // the Koin graph.
        val config = ContentSourceConfig
        val settings = ContentSourceSettings
        val repository: ContentRepository = scope.get()
        return DefaultDecommissionContentSource(provider, config, settings, namedConfig, repository)
    }
}
