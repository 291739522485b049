package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder2 {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit>

    init {
        val content = ContentLambda.INSTANCE
        val key = 0x680d47c0 xor 0x3149892c
        @Suppress("UNCHECKED_CAST")
        contentLambda = composableLambdaInstance(
            (key or 0x55b2e770) and (key.inv() or 1437788016.inv()),
            false,
            content
        ) as Function2<Composer, Int, Unit>
    }
}
