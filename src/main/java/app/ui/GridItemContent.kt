/*
 * Renders one lazy-grid cell as an IconTextButton, titled by the string at the cell index and tied
 * to a shared selected-index state.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

class GridItemContent(@JvmField val items: List<String>, @JvmField val selectedIndex: MutableIntState) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or this throws IndexOutOfBoundsException.
        val title = items[index]
        val icon = ImageResources.iconRes
        // Reading intValue during composition makes the cell recompose when the shared state
        // changes.
        val selected = selectedIndex.intValue
        // Remembered without keys, so the callback is created once and keeps the first captured
        // state.
        val onSelect: (Int) -> Unit = remember { MaxIntStateUpdater2(selectedIndex) }
        val onClick: () -> Unit = remember { {} }
        // The caller's default mask (1) leaves the modifier at its default
        IconTextButton(iconRes = icon, text = title, iconSizePx = selected, onPositioned = onSelect, onClick = onClick)
    }
}
