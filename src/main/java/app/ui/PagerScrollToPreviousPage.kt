/*
 * Animates a Compose pager to the page one before the stored targetPage, whatever page is
 * currently shown.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class PagerScrollToPreviousPage(val pagerState: PagerState, val targetPage: Int) {
    suspend fun scrollToPreviousPage() {
        pagerState.animateScrollToPage(targetPage - 1)
    }
}
