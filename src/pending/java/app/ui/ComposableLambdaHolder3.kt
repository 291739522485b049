package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder3 {
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
            composableLambdaInstance(176752724, false, ScreenContentLambda.instance) as Function2<Composer, Int, Unit>
}
