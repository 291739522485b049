/*
 * Supplies a Koin definition that builds a PhotoTanLoginFlow as the LoginFlow. It resolves each of
 * the five constructor dependencies from the given scope and ignores the parameters holder.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition building a [PhotoTanLoginFlow] from dependencies resolved in the provided scope.
 */
object KoinViewModelFactory : Lambda<LoginFlow>(2), Function2<Scope, ParametersHolder, LoginFlow> {
    /**
     * The ObservableState is looked up under a named qualifier whose name is computed at runtime
     * from StringDecoder and the DecodeMask and DecodeSeed values, so a binding registered under
     * any other name does not match.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): LoginFlow = PhotoTanLoginFlow(
        completableProvider = scope.get(CompletableProvider::class, null, null),
        tokenStore = scope.get(TokenStore::class, null, null),
        pushTanService = scope.get(PushTanService::class, null, null),
        observableState = scope.get(
            ObservableState::class,
            named(StringDecoder.decode("", (DecodeMask.value() xor (DecodeSeed.value() xor 0xf2d2058)).toShort())),
            null,
        ),
        state = scope.get(ActivationStep::class, null, null),
    )
}
