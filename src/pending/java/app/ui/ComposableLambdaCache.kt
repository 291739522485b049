package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances.
 */
object ComposableLambdaCache {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        CipherTag.value() xor 0xa7731c5c.toInt(),
        false,
        ThemedTextComposable.instance
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var previewLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        0x7bae220b,
        false,
        StyledTextComposable2.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
