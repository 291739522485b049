/*
 * Holds a replaceable composable that renders ScreenContentLambda.Content.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContentHolder {
    @JvmField
    var content: @Composable () -> Unit = { ScreenContentLambda.Content() }
}
