/*
 * Builds three pairs of sample bars, each a positive and a negative one, and renders them in the
 * two-column histogram slider.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars.CocoHistogramWithTwoColumns.VerticalBar

@Composable
private fun CocoHistogramWithTwoColumnsSample2() {
    // Headline and subline numbers run 1 to 6 across the pairs: index 0 yields 1 and 2, index 2
    // yields 5 and 6.
    val list = (0..2).map { index ->
        Pair<VerticalBar, VerticalBar>(
                VerticalBar(
                    progress = 0.75f,
                    value = "75 %",
                    headline = "headline${index * 2 + 1}",
                    subline = "subline${index * 2 + 1}"
                ),
                VerticalBar(
                    progress = -0.2f,
                    value = "-20 %",
                    headline = "headline${index * 2 + 2}",
                    subline = "subline${index * 2 + 2}"
                )
            )
    }

    CocoHistogramWithTwoColumnsSlider(bars = list)
}
