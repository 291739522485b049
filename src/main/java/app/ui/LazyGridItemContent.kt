/*
 * Adapts item content that needs the item value to a lazy grid's index-only item callback by
 * looking the item up in a captured list.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class LazyGridItemContent<T>(
    private val itemContent: @Composable (LazyGridItemScope, Int, T) -> Unit,
    private val items: List<T>
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside the list throws, so the grid's item count must equal items.size.
        itemContent(scope, index, items[index])
    }
}
