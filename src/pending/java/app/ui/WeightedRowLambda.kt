/*
 * Lays out the first three choice items side by side in a row. Each item gets the same title,
 * enabled flag and selection callback.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WeightedRowLambda(
    val title: String,
    val items: List<ChoiceItem>,
    val enabled: Boolean,
    val onSelect: (String) -> Unit,
) {
    @Composable
    fun RowScope.Content() {
        // Equal weights split the row evenly, so each of the three items gets one third of the
        // width.
        val weight = 1f
        // items must hold at least three entries, or indexing throws IndexOutOfBoundsException.
        // Entries after the third are never shown.
        SelectableItem(
            modifier = Modifier.weight(weight = weight),
            title = title,
            item = items[0],
            enabled = enabled,
            onSelect = onSelect,
        )
        SelectableItem(
            modifier = Modifier.weight(weight = weight),
            title = title,
            item = items[1],
            enabled = enabled,
            onSelect = onSelect,
        )
        SelectableItem(
            modifier = Modifier.weight(weight = weight),
            title = title,
            item = items[2],
            enabled = enabled,
            onSelect = onSelect,
        )
    }
}
