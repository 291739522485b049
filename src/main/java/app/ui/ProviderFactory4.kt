/*
 * Koin factory that resolves the error mapper and a content-repository provider from the scope and
 * builds a PhotoTanViewModel4 from them.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderFactory4 : (Scope, ParametersHolder) -> PhotoTanViewModel4 {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PhotoTanViewModel4 {
        val errorMapper = scope.get<PhotoTanErrorMapper>()
        val provider = scope.get<Provider<ContentRepository3>>()
        // The parameters holder is not read; both dependencies come from the scope.
        return PhotoTanViewModel4(
            appConfigProvider = provider,
            errorMapper = errorMapper,
        )
    }
}
