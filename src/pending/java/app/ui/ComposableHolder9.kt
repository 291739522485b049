package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder9 {
    @JvmField
    var composableContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-141290532, false, ComposableContent9.INSTANCE) as Function2<Composer, Int, Unit>
}
