/*
 * Zero-argument callback that passes the pager's current page to onPageChanged.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState

import kotlin.jvm.internal.Lambda

class PagerPageCallback(
    @JvmField val onPageChanged: (page: Int) -> Unit,
    @JvmField val pagerState: PagerState,
) : Lambda<Unit>(0), () -> Unit {

    override operator fun invoke() {
        // The page is read when invoked, not stored.
        onPageChanged(pagerState.currentPage)
    }
}
