/*
 * Holds one shared composable lambda that renders ComposableSingletons3Content.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons3 {
    val lambda: @Composable () -> Unit = { ComposableSingletons3Content() }
}
