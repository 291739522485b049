package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SingletonComposables {
    // 0x5c4d7331 is the Compose group key of this lambda
    val composableLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(0x5c4d7331, false, SingletonComposableContent) as (Composer, Int) -> Unit
}
