/*
 * Composable that passes its entry and change callback unchanged to renderFooter.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun UpdatableContent(
    entry: SessionConfig,
    onEntryChange: (BaseEmptyState) -> Unit
) {
    renderFooter(entry = entry, onEntryChange = onEntryChange)
}
