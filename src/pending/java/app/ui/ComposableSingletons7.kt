/*
 * Holds two replaceable composable lambdas, one showing ContentLambda and one showing
 * PreviewContentLambda's content.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons7 {
    @JvmField
    var contentLambda: @Composable () -> Unit = { ContentLambda() }

    @JvmField
    var previewLambda: @Composable () -> Unit = { PreviewContentLambda.Content() }
}
