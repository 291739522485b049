/*
 * Renders CocoMultipleVerticalLineHistogram with the one-series data set, a maximum of 110, three
 * horizontal lines and a shown average label for the Income series.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.Composable

@Composable
private fun CocoMultipleVerticalLineHistogramSample1() {
    // only one data set is shown on the MultipleVerticalLineHistrogramm
    CocoMultipleVerticalLineHistogram(
        multipleVerticalLineHistogramData = dataSetForMultipleVerticalLineHistogramOneValueData(),
        maxValue = 110f,
        numberOfHorizontalLines = 3,
        showAverageValue = true,
        averageValue = "Ø 100.08 $",
        firstSeriesName = "Income"
    )
}
