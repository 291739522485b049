/*
 * Renders CocoMultipleVerticalLineHistogram with the two-series data set, naming the series Income
 * and Expenditure, with a maximum of 100, four horizontal lines and an average label.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.Composable

@Composable
private fun CocoMultipleVerticalLineHistogramSample4() {
    // two data sets are shown on the MultipleVerticalLineHistrogramm
    CocoMultipleVerticalLineHistogram(
        multipleVerticalLineHistogramData = dataSetForMultipleVerticalLineHistogramTwoValueData(),
        maxValue = 100f,
        numberOfHorizontalLines = 4,
        firstSeriesName = "Income",
        secondSeriesName = "Expenditure",
        showAverageValue = true,
        averageValue = "Ø 93,85 €"
    )
}
