/*
 * Uses the same one-series histogram setup with maxValue 110, three horizontal lines and the
 * Income average label, but passes enableAnimation = false to show the chart without its
 * animation.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.Composable

@Composable
private fun CocoMultipleVerticalLineHistogramSample3() {
    // only one data set is shown on the MultipleVerticalLineHistrogramm
    CocoMultipleVerticalLineHistogram(
        multipleVerticalLineHistogramData = dataSetForMultipleVerticalLineHistogramOneValueData(),
        maxValue = 110f,
        numberOfHorizontalLines = 3,
        showAverageValue = true,
        averageValue = "Ø 100.08 $",
        firstSeriesName = "Income",
        enableAnimation = false,
    )
}
