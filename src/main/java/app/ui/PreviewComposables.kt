/*
 * Holds a shared composable lambda that emits no UI.
 */
package app.ui

import androidx.compose.runtime.Composable

object PreviewComposables {
    val previewContent: @Composable () -> Unit = {
    }
}
