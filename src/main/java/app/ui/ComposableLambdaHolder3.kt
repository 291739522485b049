/*
 * Holds a replaceable composable lambda that by default shows ScreenContentLambda's content.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdaHolder3 {
    @JvmField
    var composableLambda: @Composable () -> Unit = { ScreenContentLambda.Content() }
}
