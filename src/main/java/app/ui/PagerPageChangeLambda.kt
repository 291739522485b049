/*
 * Reports the pager's current page to the callback each time it is invoked.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState

class PagerPageChangeLambda(
    private val onPageChanged: (Int) -> Unit,
    private val pagerState: PagerState
) : () -> Unit {

    override fun invoke() {
        onPageChanged(this.pagerState.currentPage)
    }

}
