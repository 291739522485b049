package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletons7 {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        SecureRandomSource.getSeedInt() xor 0x90337F45.toInt(),
        false,
        ContentLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var previewLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        SeedGenerator.getSeedInt() xor 0x67DF8EFD,
        false,
        PreviewContentLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
