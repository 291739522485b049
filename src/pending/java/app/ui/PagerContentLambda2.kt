/*
 * A composable lambda that passes its captured layout flags, display config, page data, pager
 * state and navigation callbacks to showPagerTopOverlay on the captured BoxScope.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

internal class PagerContentLambda2(
    private val `$this_PagerContent`: BoxScope,
    private val `$isLandscape`: Boolean,
    private val `$isTabletLandscape`: Boolean,
    private val `$dc`: DisplayConfig,
    private val `$pagerContentDescription`: String,
    private val `$currentPage`: Int,
    private val `$pagerState`: PagerState,
    private val `$handlePagerNextClick`: () -> Unit,
    private val `$handlePagerPreviousClick`: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Calling this on the captured BoxScope makes it the receiver. Every argument is passed
        // through unchanged, and all of them are set once at construction, so new values need a
        // new instance.
        `$this_PagerContent`.showPagerTopOverlay(
            isLandscape = `$isLandscape`,
            isTabletLandscape = `$isTabletLandscape`,
            dc = `$dc`,
            pagerContentDescription = `$pagerContentDescription`,
            currentPage = `$currentPage`,
            pagerState = `$pagerState`,
            handlePagerNextClick = `$handlePagerNextClick`,
            handlePagerPreviousClick = `$handlePagerPreviousClick`,
        )
    }
}
