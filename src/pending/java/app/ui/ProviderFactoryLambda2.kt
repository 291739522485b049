package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactoryLambda2 : Lambda<PhotoTanViewModel>(2), Function2<Scope, ParametersHolder, PhotoTanViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoTanViewModel {
        return createViewModel(scope)
    }

    private fun createViewModel(scope: Scope): PhotoTanViewModel =
        PhotoTanViewModel(
            scope.get<Provider>(null, null),
            scope.get<PhotoTanErrorMapper>(null, null),
        )
}
