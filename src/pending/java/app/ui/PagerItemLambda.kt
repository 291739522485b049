/*
 * Composable function object that captures a page's box scope, flags, display config, index, pager
 * state, title and click handler, then forwards them unchanged to showPagerSideOverlay.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class PagerItemLambda(
    val boxScope: BoxScope,
    val enabled: Boolean,
    val selected: Boolean,
    val pagerConfig: DisplayConfig,
    val pageIndex: Int,
    val pagerState: PagerState,
    val title: String,
    val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The arguments keep the same order as the constructor fields.
        showPagerSideOverlay(
            boxScope,
            enabled,
            selected,
            pagerConfig,
            pageIndex,
            pagerState,
            title,
            onClick
        )
    }
}
