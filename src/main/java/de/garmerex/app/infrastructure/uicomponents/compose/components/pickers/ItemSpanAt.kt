/*
 * Converts a per-item span lambda into the (scope, index) form the grid expects, finding the item
 * by index and calling the lambda with that scope as receiver.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ItemSpanAt(
    private val span: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
