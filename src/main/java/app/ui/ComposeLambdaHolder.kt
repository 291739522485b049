/*
 * Holds a mutable composable slot that starts as a PageScreen with a no-op click handler.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposeLambdaHolder {
    @JvmField
    var content: @Composable () -> Unit = { PageScreen(state = NamedTarget("", NoticeBanner("", "")), onClick = {}) }
}
