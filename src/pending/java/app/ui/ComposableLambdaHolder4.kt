package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Holds a shared composable lambda instance. */
object ComposableLambdaHolder4 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var instance: Function2<Composer, Int, Unit> = composableLambdaInstance(
        RuntimeKey.value() xor (0x66413053 xor 0xd873bad6.toInt()),
        false,
        PdfScreenDefaultContent.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
