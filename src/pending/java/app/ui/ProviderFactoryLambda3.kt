/*
 * Koin factory that builds a NewsContentProvider from the scope's Provider, a qualified
 * ObservableState and a PatternHolder2, together with the DecodedLabels and DeviceInfo objects.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ProviderFactoryLambda3 : (Scope, ParametersHolder) -> NewsContentSource {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): NewsContentSource {
        val provider = scope.get<Provider>()
        val qualifier = named("")
        // The lookup uses the qualifier, so only an ObservableState bound under that name matches.
        val observableState = scope.get<ObservableState>(qualifier)

        return NewsContentProvider(
            provider,
            DecodedLabels,
            DeviceInfo,
            observableState,
            scope.get<PatternHolder2>(),
        )
    }
}
