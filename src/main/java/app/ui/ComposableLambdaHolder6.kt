package app.ui

import androidx.compose.runtime.Composable

/**
 * Holds a shared composable lambda instance.
 */
internal object ComposableLambdaHolder6 {
    @JvmField
    var composableBlock: @Composable () -> Unit = { ContentLambda13.Content() }

}
