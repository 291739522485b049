/*
 * Uses the same one-series histogram setup (maxValue 110, three horizontal lines, Income average
 * label) but passes showLegend = false, so the chart is shown with its legend turned off.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.Composable

@Composable
private fun CocoMultipleVerticalLineHistogramSample2() {
    // only one data set is shown on the MultipleVerticalLineHistrogramm
    CocoMultipleVerticalLineHistogram(
        multipleVerticalLineHistogramData = dataSetForMultipleVerticalLineHistogramOneValueData(),
        maxValue = 110f,
        numberOfHorizontalLines = 3,
        showLegend = false,
        showAverageValue = true,
        averageValue = "Ø 100.08 $",
        firstSeriesName = "Income"
    )
}
