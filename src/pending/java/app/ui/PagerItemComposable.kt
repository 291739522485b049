/*
 * Composable content for one pager page: places a PagerOverlay for the item, filled from its mode,
 * scale, title, label and tag, together with the page index and the shared pager state.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class PagerItemComposable(
    private val item: DisplayConfig,
    private val pagerState: PagerState,
    private val index: Int,
    private val onClick: () -> Unit,
    private val title: String,
) {
    @Composable
    operator fun invoke(box: BoxScope) {
        // The same onClick serves both the tap and the next action, and the bottom arrow and next
        // text are always shown.
        PagerOverlay(
            mode = item.mode,
            scale = item.scale,
            headerTitle = item.title,
            subTitle = item.label,
            showBottomArrow = true,
            pagerState = pagerState,
            itemIndex = index,
            showNextText = true,
            onClick = onClick,
            title = title,
            testTag = item.tag,
            onNext = onClick
        )
    }

}
