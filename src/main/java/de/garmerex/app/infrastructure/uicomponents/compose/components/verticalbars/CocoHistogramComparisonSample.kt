/*
 * Renders CocoHistogramComparison once with fixed values: progress at one half, placeholder
 * amounts and labels on both sides, and the Low size.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.Composable

@Composable
private fun CocoHistogramComparisonSample() {
    CocoHistogramComparison(
        progress = .50f,
        leftFirstLine = "00.00 EUR",
        leftSecondLine = "left ",
        rightFirstLine = "00.00 EUR",
        rightSecondLine = "Right",
        size = CocoHistogramComparisonSize.Low
    )
}
