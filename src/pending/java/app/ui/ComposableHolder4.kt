package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder4 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var content: Function2<Composer, Int, Unit> = composableLambdaInstance(
        SeedGenerator3.getIntSeed() xor 0x397792f7,
        false,
        ContentComposableLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
