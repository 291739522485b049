package app.ui

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.delay

/**
 * A coroutine job that periodically scrolls a [PagerState] to the next page with a delay between each scroll.
 *
 * @property delayMillis The time in milliseconds to wait between auto-scroll actions.
 * @property pagerState The [PagerState] whose pages will be auto-scrolled.
 */
internal class PagerAutoScrollJob(
    private val delayMillis: Long,
    private val pagerState: PagerState
) {
    suspend fun run() {
        delay(delayMillis)
        while (true) {
            val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
            pagerState.animateScrollToPage(nextPage)
            delay(delayMillis)
        }
    }
}
