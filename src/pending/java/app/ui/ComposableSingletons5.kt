package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons5 {
    @JvmField
    var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        0x3244ba1e xor 0x95da2ed2.toInt(),
        false,
        ComposableSingletons5Lambda.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
