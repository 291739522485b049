/*
 * Holds one shared composable lambda that renders SectionListContent.Content() when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder {
    val composable: @Composable() () -> Unit = { SectionListContent.Content() }
}
