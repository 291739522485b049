/*
 * Keeps one shared composable lambda that shows PhotoTanConfirmContent.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons11 {
    @JvmField
    var lambda: @Composable () -> Unit = { PhotoTanConfirmContent() }
}
