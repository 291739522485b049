package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons3 {
    @Suppress("UNCHECKED_CAST")
    val lambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 0x9569D2FE.toInt(),
        tracked = false,
        block = ComposableSingletons3Content.INSTANCE,
    ) as Function2<Composer, Int, Unit>
}
