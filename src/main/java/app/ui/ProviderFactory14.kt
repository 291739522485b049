/*
 * Builds a BiometricSetupViewModel for Koin, taking a FragmentParams from the call parameters and
 * resolving the remaining four dependencies from the scope.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderFactory14 : (Scope, ParametersHolder) -> BiometricSetupViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): BiometricSetupViewModel {
        // The FragmentParams must be the first parameter supplied at the injection site, because
        // it is read at index 0.
        val params = holder.elementAt<FragmentParams>(0, FragmentParams::class)
        // Arguments follow the constructor's order; the scope lookups use no qualifier and no
        // extra parameters.
        return BiometricSetupViewModel(
            scope.get(Provider::class, null, null),
            params,
            scope.get<AccountStore>(AccountStore::class, null, null),
            scope.get<OneSpanAccountService>(OneSpanAccountService::class, null, null),
            scope.get<AsyncActionApi>(AsyncActionApi::class, null, null)
        )
    }
}
