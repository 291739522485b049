/*
 * Holds a replaceable composable lambda that renders ContentLambda by default.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdaHolder2 {
    @JvmField
    var contentLambda: @Composable () -> Unit = { ContentLambda() }
}
