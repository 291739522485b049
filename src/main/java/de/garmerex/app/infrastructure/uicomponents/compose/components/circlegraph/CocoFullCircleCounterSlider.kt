/*
 * Renders a swipeable horizontal pager with one CocoFullCircleCounter per list entry, each
 * centered, and a CocoPagerIndicator below it. The pager and the indicator share one pager state,
 * so swipes move the indicator and indicator taps move the pager.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoPagerIndicator
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix

import kotlinx.coroutines.launch

@Composable
public fun CocoFullCircleCounterSlider(
    modifier: Modifier = Modifier,
    list: List<CocoCircleCounterData>,
    testTagPrefix: String? = null
) {
    Column(
        modifier = modifier.testTagWithPrefix(
            testTagPrefix,
            "FullCircleCounterSliderLarge"
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page count comes from list.size, so every page index passed to the pager content is
        // a valid index into list.
        val pagerState = rememberPagerState { list.size }
        // Needed because scrollToPage suspends and onClick does not; the scope is cancelled once
        // this composable leaves the composition.
        val scope = rememberCoroutineScope()
        HorizontalPager(
            state = pagerState
        ) { page ->
            CocoFullCircleCounter(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
                counterData = list[page]
            )
        }
        CocoPagerIndicator(
            pagerState = pagerState,
            itemCount = list.size,
            onClick = {
                scope.launch {
                    // Jumps straight to the tapped page with no scroll animation.
                    pagerState.scrollToPage(it)
                }
            }
        )
    }
}
