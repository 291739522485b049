package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder7 {
    @JvmField
    var composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(0x583c3678, false, ConfigurationAwareScreen) as (Composer, Int) -> Unit
}
