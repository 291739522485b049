package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.Composable

/**
 * Comparison sample at progress 0.5 in the Low size. Both headlines share one amount, so only the
 * split differs.
 */
@Composable
private fun CocoHistogramComparisonSample() {
    CocoHistogramComparison(
        progress = .50f,
        firstHeadline = "00.00 EUR",
        firstSubline = "left ",
        secondHeadline = "00.00 EUR",
        secondSubline = "Right",
        histogramSize = CocoHistogramComparisonSize.Low
    )
}
