package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit

/**
 * Holds a shared composable lambda instance.
 */
internal object ComposableLambdaHolder6 {
    @JvmField
    var composableBlock: (Composer, Int) -> Unit =
        (composableLambdaInstance(
            /** Compose group key of the lambda. */
            0x805A8825.toInt(),
            false,
            ContentLambda13 as Any
        )) as (Composer, Int) -> Unit

}
