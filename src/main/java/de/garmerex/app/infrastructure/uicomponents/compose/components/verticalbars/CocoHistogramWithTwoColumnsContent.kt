package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoPagerIndicator
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars.CocoHistogramWithTwoColumns.VerticalBar
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Two bars side by side, each with its value above and its headline and subline below, and a pager of such
// pairs with a page indicator.
@Composable
fun CocoHistogramWithTwoColumns(first: VerticalBar, second: VerticalBar, modifier: Modifier = Modifier, testTagPrefix: String? = null) {
    Row(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "HistogramWithTwoColumns").fillMaxWidth()
            .padding(horizontal = AppTheme.sizes.outerSpacingM, vertical = AppTheme.sizes.outerSpacingS),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom,
    ) {
        listOf(first, second).forEach { bar ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CocoText(text = bar.value, style = AppTheme.typography.body1Bolder)
                CocoVerticalBar(width = 40.dp, height = 120.dp, progress = bar.progress, enabled = true)
                CocoText(text = bar.headline, style = AppTheme.typography.body2Default)
                CocoText(text = bar.subline, style = AppTheme.typography.captionDefault, color = AppTheme.color.textSupplementary)
            }
        }
    }
}

@Composable
fun CocoHistogramWithTwoColumnsSlider(bars: List<Pair<VerticalBar, VerticalBar>>, modifier: Modifier = Modifier) {
    val pagerState = rememberPagerState { bars.size }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(state = pagerState) { page ->
            CocoHistogramWithTwoColumns(first = bars[page].first, second = bars[page].second, testTagPrefix = page.toString())
        }
        CocoPagerIndicator(itemCount = bars.size, pagerState = pagerState)
    }
}
