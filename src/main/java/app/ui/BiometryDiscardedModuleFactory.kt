/*
 * Builds a PhotoTanLoginViewModel2 from a Koin scope and its call parameters. It reads the
 * FragmentParams passed at injection time and resolves each remaining dependency from the scope,
 * including three Boolean ObservableState instances told apart by qualifier. It then hands all of
 * them to the constructor.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object BiometryDiscardedModuleFactory : Function2<Scope, ParametersHolder, PhotoTanLoginViewModel2> {
    override fun invoke(scope: Scope, params: ParametersHolder): PhotoTanLoginViewModel2 {
        // Requires a FragmentParams as the first injection parameter, and Koin fails the lookup
        // otherwise.
        val params = params.elementAt<FragmentParams>(0, FragmentParams::class)
        val provider1 = scope.get<Provider<*>>()
        val errorMapper = scope.get<PhotoTanErrorMapper>()
        val biometryState = scope.get<ObservableState<Boolean>>(named(""))
        val securityEnabledState = scope.get<ObservableState<Boolean>>(
            named(BarcodeDecoder.decodeString("", ((SeedState.getStateKey() xor (SeedMixer.getCachedInt() xor 0x78b76a6e)).toShort())))
        )
        val pushStopState = scope.get<ObservableState<Boolean>>(named(""))
        val accountRepository = scope.get<AccountRepository2>()
        val callbacks = scope.get<UiCallbacks>()

        // The constructor order differs from the lookup order: the account repository goes third,
        // before the three states.
        return PhotoTanLoginViewModel2(
            provider1,
            errorMapper,
            accountRepository,
            biometryState,
            securityEnabledState,
            pushStopState,
            callbacks,
            params
        )
    }
}
