/*
 * Composable content for one pager page inside a BoxScope. On each composition it reads the title,
 * label, mode, scale and hint text from its DisplayConfig. It passes them to
 * PagerArrowLayouts.PagerOverlay along with the pager state, page index, content description and
 * the two click callbacks. The overlay's remaining flags and optional values are fixed here.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class PagerItemContent(
    private val owner: DisplayConfig,
    private val pagerState: PagerState,
    private val pageIndex: Int,
    private val onPageClick: () -> Unit,
    private val label: String,
    private val onLongClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // These are read on every invocation, so each recomposition passes the owner's current
        // values.
        val title = owner.title
        val ownerLabel = owner.label
        val mode = owner.mode
        val scale = owner.scale
        val hintText = owner.hintText
        val state = this.pagerState
        val page = this.pageIndex
        // Index is passed as a Long zero, and the page indices, index2 and value are left null.
        // The constructor label becomes the content description.
        PagerArrowLayouts.PagerOverlay(
            pageIndices = null,
            index = 0.toLong(),
            title = title,
            label = ownerLabel,
            index2 = null,
            selectedPage = mode,
            totalPages = scale,
            index3 = true,
            selected = false,
            pagerState = state,
            pageIndex = page,
            value = null,
            index4 = false,
            hintText = hintText,
            onPreviousClick = this.onPageClick,
            contentDescription = this.label,
            onNextClick = this.onLongClick
        )
    }
}
