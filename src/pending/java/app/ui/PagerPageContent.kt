/*
 * Shows a tab labelled with the given text, and tapping it reports the pager's current page to the
 * supplied callback.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PagerPageContent(
    val text: String,
    val onPageSelected: (Int) -> Unit,
    val pagerState: PagerState,
) {
    @Composable
    operator fun invoke() {
        // Recreated only when the callback or the pager state changes
        val onClick = remember(onPageSelected, pagerState) {
            { onPageSelected(pagerState.currentPage) }
        }
        // The page is read inside the click lambda, so the callback gets the page current at tap
        // time.
        PageTab(text, onClick = onClick)
    }
}
