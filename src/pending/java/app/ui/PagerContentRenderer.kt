/*
 * Compose renderer that shows a pager overlay built from the display config, the fragment's view
 * model callbacks and the payment order state. The page count and user name come from the order's
 * attachments and memo.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.garmerex.phototan.main.ui.MainFragment

class PagerContentRenderer(
    val pagerConfig: app.ui.DisplayConfig,
    val fragment: MainFragment,
    val prerequisite:State<PaymentOrder>,
) {
    @Composable
    fun BoxScope.Content() {

        PagerArrowLayouts.PagerOverlay(
            pageTitle=pagerConfig.title,
            tagContent=pagerConfig.tag,
            mode=pagerConfig.mode,
            pageCount=MainFragment.unwrapState(prerequisite).attachments.size,
            onClose = fragment.viewModel::closeOverlay,
            tagColor=pagerConfig.label,
            userName = MainFragment.unwrapState(prerequisite).memo,
            onReset=fragment.viewModel::resetZoom,
            pagerState = rememberPagerState( pageCount = { MainFragment.unwrapState(prerequisite).attachments.size }),
            showArrows = true,
            showIndicator = true,
        )

    }
}
