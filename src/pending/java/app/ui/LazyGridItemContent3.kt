/*
 * Renders one lazy grid cell as a CircleActionButton labelled tiles[index], so index must lie
 * within 0 until tiles.size.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

class LazyGridItemContent3(
    val tiles: List<String>,
    val selectedIndex: MutableIntState
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val label = tiles[index]
        // Reading intValue during composition makes the cell recompose when selectedIndex changes,
        // and remember keeps one updater across those recompositions.
        val stateValue = selectedIndex.intValue
        val updater = remember { MaxIntStateUpdater(selectedIndex) }
        app.ui.CircleActionButton(
            contentDescription = ResourceIds19.circleButtonRes,
            label = label,
            selected = stateValue,
            onSelect = updater,
            onLongPress = EmptyAction2
        )
    }
}
