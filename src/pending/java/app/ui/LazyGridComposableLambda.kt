/*
 * Holds a modifier, a cell layout and LazyGridScope content so one object can render them later
 * through GridContent.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LazyGridComposableLambda(
    private val modifier: Modifier,
    private val cells: GridCells,
    private val content: LazyGridScope.() -> Unit,
    @Suppress(
        "ucd",
        "unchecked_cast",
    ) private val changedFlags: Int,
    @Suppress(
        "ucd",
        "unchecked_cast",
    ) private val defaultFlags: Int,
) {
    /**
     * Callable only from composition, because GridContent is reached through this composable
     * invoke.
     */
    @Composable
    operator fun invoke() {
        // Passes the stored values on unchanged, so each call renders the same grid.
        GridContent(modifier, cells, content)
    }
}
