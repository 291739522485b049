/*
 * Koin definition that builds a MainViewModel from a Provider, a PhotoTanErrorMapper and a
 * OneSpanAccountRepository, each resolved from the given scope with no qualifier; the passed
 * parameters are ignored.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopeProviderLambda : Lambda<MainViewModel>(2), Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainViewModel {
        return MainViewModel(
            scope.get(Provider::class, null, null),
            scope.get<PhotoTanErrorMapper>(PhotoTanErrorMapper::class, null, null),
            scope.get<OneSpanAccountRepository>(OneSpanAccountRepository::class, null, null)
        )
    }
}
