/*
 * Shows tab pages in a horizontal pager driven by a caller-supplied PagerState, from which the
 * number of pages comes. The two- and three-tab variants map page indexes to content lambdas and
 * delegate to the generic function, which passes each page index from the pager to its content.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tabs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Display the given content for the two given tabs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CocoTwoTabContent(
    modifier: Modifier = Modifier,
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
    pagerState: PagerState
) = CocoTabContent(
    modifier = modifier,
    state = pagerState,
) { page ->
    when (page) {
        // Only indexes 0 and 1 have content; any further page the state allows stays empty.
        0 -> firstContent()
        1 -> secondContent()
    }
}

/**
 * Display the given content for the three given tabs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CocoThreeTabContent(
    modifier: Modifier = Modifier,
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
    thirdContent: @Composable () -> Unit,
    pagerState: PagerState
) = CocoTabContent(
    modifier = modifier,
    state = pagerState,
) { page ->
    when (page) {
        // Indexes beyond 2 match no branch and leave that page empty.
        0 -> firstContent()
        1 -> secondContent()
        2 -> thirdContent()
    }
}

/**
 * The caller's lambda receives each page index and decides what to draw for it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CocoTabContent(
    modifier: Modifier = Modifier,
    state: PagerState,
    content: @Composable (Int) -> Unit
) = HorizontalPager(
    state = state,
    modifier = modifier,
) {
    // it is the zero-based index of the page being composed.
    content(it)
}
