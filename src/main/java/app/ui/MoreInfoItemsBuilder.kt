/*
 * Fills a lazy list with one item per Section, with content types from ItemTransformLambda and
 * each row drawn by BottomSheetItemContent for the fragment.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import de.garmerex.phototan.moreinfobottomsheet.ui.MoreInfoBottomSheetFragment

internal class MoreInfoItemsBuilder(
    private val items: List<Section>,
    private val fragment: MoreInfoBottomSheetFragment
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.addItems()
    }

    /**
     * A null key makes Compose identify items by position.
     */
    private fun LazyListScope.addItems() = items(
        count = items.size,
        key = null,
        contentType = ItemTransformLambda(NullStringMapper, items),
        itemContent = { index -> BottomSheetItemContent(items, fragment)(this, index) }
    )
}
