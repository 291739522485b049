/*
 * Fills a lazy grid with one cell for each entry of a PaymentOrder. invoke and populate both pass
 * the grid to call, and its two active branches register source.entries with grid.items. Those
 * branches use ListItemGetter for the content type and LazyGridItemContent2 for each cell. Every
 * cell's content gets the same callbacks and the same MutableIntState for the selected index. The
 * two branches differ only in returning null or Unit.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

class LazyGridItemsBuilder(@JvmField val source: PaymentOrder, @JvmField val onItemPositioned: (String, LayoutCoordinates) -> Unit, @JvmField val onSelect: (String) -> Unit, @JvmField val selectedIndex: MutableIntState) : Lambda<Any?>(1), Function1<LazyGridScope, Any?> {

    override fun invoke(grid: LazyGridScope): Any? = call(352701, grid)

    fun populate(grid: LazyGridScope) {
        call(431705, grid)
    }

    // Runs the member picked by the index, reduced by a runtime key
    @Suppress("UNCHECKED_CAST")
    fun call(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        1 -> {
            val grid = os[0] as LazyGridScope
            // Entries are read when the branch runs, so the cell count matches the list at that
            // moment.
            val items = source.entries
            val size = items.size
            val contentType = ListItemGetter(items) as (Int) -> Any?
            val content = LazyGridItemContent2(
                items,
                onItemPositioned,
                onSelect,
                selectedIndex
            )
            // Key and span are passed as null, so the grid's defaults apply. The lambda hands its
            // item scope to content as the receiver, along with the index.
            grid.items(
                size, null, null, contentType,
                { index -> content(this, index) }
            )
            null
        }
        4017 -> {
            val grid = os[0] as LazyGridScope
            val items = source.entries
            val size = items.size
            val contentType = ListItemGetter(items) as (Int) -> Any?
            val content = LazyGridItemContent2(
                items,
                onItemPositioned,
                onSelect,
                selectedIndex
            )
            grid.items(
                size, null, null, contentType,
                { index -> content(this, index) }
            )
            // Returning Unit here, rather than null as in the other branch, is the only difference
            // between the two branches.
            Unit
        }
        else -> null
    }
}
