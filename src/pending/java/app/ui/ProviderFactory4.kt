package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderFactory4 : (Scope, ParametersHolder) -> PhotoTanViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PhotoTanViewModel {
        val errorMapper = scope.get<PhotoTanErrorMapper>()
        val provider = scope.get<Provider>()
        return PhotoTanViewModel(
            provider = provider,
            errorMapper = errorMapper,
        )
    }
}
