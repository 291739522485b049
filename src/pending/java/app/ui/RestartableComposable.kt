/*
 * Renders PageComposables.plainContent inside PreviewHost.AppTheme, passing false as the first
 * argument.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun RestartableComposable() {
    PreviewHost.AppTheme(false, PageComposables.plainContent)
}
