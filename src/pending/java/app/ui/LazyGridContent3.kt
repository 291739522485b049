/*
 * Fills a lazy grid with one item per LazyGridContent2 entry, handing every item's content the
 * same expanded state.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState

class LazyGridContent3(private val expandedState: MutableIntState) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        buildItems(scope)
    }

    private fun buildItems(scope: LazyGridScope) {
        val entries = LazyGridContent2.entries
        // Null key and span keep grid defaults; ListItemAccessor supplies each index's content
        // type from the same entries list.
        scope.items(
            entries.size,
            null,
            null,
            ListItemAccessor(entries),
            LazyGridItemContent3(entries, expandedState)
        )
    }
}
