/*
 * Animates the given Compose pager to its stored target page, and scroll suspends until the
 * animation ends.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState

class ScrollToPageAction(
    private val pagerState: PagerState,
    private val targetPage: Int
) {
    suspend fun scroll() {
        pagerState.animateScrollToPage(page = targetPage)
    }
}
