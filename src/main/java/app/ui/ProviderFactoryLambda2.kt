/*
 * Koin factory lambda that ignores its parameters and builds a PhotoTanViewModel8 from a Provider
 * of ContentRepository3 and a PhotoTanErrorMapper, both resolved unqualified from the given scope.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactoryLambda2 : Lambda<PhotoTanViewModel8>(2), Function2<Scope, ParametersHolder, PhotoTanViewModel8> {
    val instance: ProviderFactoryLambda2 get() = this

    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoTanViewModel8 {
        return createViewModel(scope)
    }

    /**
     * Each call resolves both dependencies again from the scope.
     */
    private fun createViewModel(scope: Scope): PhotoTanViewModel8 =
        PhotoTanViewModel8(
            scope.get<Provider<ContentRepository3>>(null, null),
            scope.get<PhotoTanErrorMapper>(null, null),
        )
}
