/*
 * Lays out composable cards side by side in a horizontally scrolling row, with each list entry as
 * its own content slot of a multi-content Layout. The measure policy measures only the first node
 * of each slot and can force all cards to a shared minimum height. It then adds up the card widths
 * and spacing to size the row, and places the cards left to right at y 0.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.carousels

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoTeaserCardCarousel(
    items: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    cardHeight: Dp = Dp.Unspecified,
    testTag: String = "",
    testTagPrefix: String? = null
) {
    val spacing = AppTheme.dimension.dimension02

    Layout(
        contents = items,
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .testTagWithPrefix(testTagPrefix, testTag),
        measurePolicy = remember(spacing, cardHeight) {
            object : MultiContentMeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<List<Measurable>>,
                    constraints: Constraints
                ): MeasureResult {
                    val spacingPx = spacing.roundToPx()
                    // With a card height set, every card gets the tallest intrinsic height
                    // reported for cardHeight in pixels as its minimum height. Otherwise the value
                    // stays 0 and cards measure with the incoming constraints unchanged.
                    val maxCardContentHeight = if (cardHeight != Dp.Unspecified) {
                        measurables.maxOf { measurable -> measurable.first().maxIntrinsicHeight(cardHeight.roundToPx()) }
                    } else {
                        0
                    }

                    val placeables = measurables.map { measurable ->
                        measurable.first().measure(
                            if (cardHeight != Dp.Unspecified) constraints.copy(minHeight = maxCardContentHeight)
                            else constraints
                        )
                    }

                    // Leading inset of two spacings, one spacing after each card, plus one more trailing spacing
                    val width = placeables.sumOf { it.width + spacingPx } + (3 * spacingPx)

                    // Without a card height, the row height comes from the first card only.
                    val height = if (cardHeight != Dp.Unspecified) {
                        maxCardContentHeight
                    } else {
                        placeables.first().height
                    }

                    return layout(width, height) {
                        // Example: with 8 px spacing and three cards 100 px wide, the cards land
                        // at x 16, 124 and 232, and the row width is 3*108+24 = 348.
                        var xPosition = spacingPx * 2
                        placeables.forEach { placeable ->
                            placeable.place(xPosition, 0)
                            xPosition += placeable.width + spacingPx
                        }
                    }
                }
            }
        }
    )
}
