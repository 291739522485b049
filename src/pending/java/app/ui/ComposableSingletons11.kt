package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons11 {
    @JvmField
    var lambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -393072532,
        false,
        PhotoTanConfirmContent.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
