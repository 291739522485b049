/*
 * Fills a Compose lazy grid with one item per LazyGridContent2 entry and hands the shared
 * expanded-index state to each item's content.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState

class LazyGridContent(@JvmField val expandedState: MutableIntState) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        addItems(scope)
    }

    fun addItems(scope: LazyGridScope) {
        val entries = LazyGridContent2.entries
        // No key or span is given, so items fall back to Compose's default index-based keys and
        // single-cell spans.
        scope.items(
            count = entries.size,
            key = null,
            span = null,
            contentType = GridItemContentType(entries),
            itemContent = { index -> GridItemContent(entries, expandedState)(this, index) },
        )
    }
}
