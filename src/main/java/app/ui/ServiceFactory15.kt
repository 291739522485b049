/*
 * Builds a PushLoginViewModel for Koin. Each constructor argument except params is looked up in
 * the scope by its type, and params is read by position from the parameters the caller passed.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory for [PushLoginViewModel].
 *
 * Resolves its dependencies from the active [Scope] and takes the [PushPermissionParams]
 * from the first injected parameter.
 */
object ServiceFactory15 : Function2<Scope, ParametersHolder, PushLoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushLoginViewModel {
        // persistableState is looked up under a named qualifier whose name PairKeyStringDecoder
        // builds at runtime from seed values. The parameters must hold a PushPermissionParams at
        // index 0.
        return PushLoginViewModel(
            provider = scope.get(),
            errorMapper = scope.get(),
            params = parameters.elementAt(0, PushPermissionParams::class),
            context = scope.get(),
            persistableState = scope.get(
                named(
                    PairKeyStringDecoder.decode(
                        "",
                        (OffsetSeed.value() xor ShiftSeed.value() xor 0xdcb1ed90.toInt()).toShort(),
                        (OffsetSeed.value() xor 0x8fd7).toShort()
                    )
                )
            ),
            combiner = scope.get(),
        )
    }
}
