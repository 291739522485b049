/*
 * Renders the two-series Income and Expenditure histogram with maxValue 100, four horizontal lines
 * and a fixed average label, passing enableAnimation = false. The function is shown under several
 * stacked previews.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Each annotation below adds one more rendering of the same chart: default, night mode, enlarged
 * 1.5 font scale, and the larger PIXEL_C device both plain and dark.
 */
@Preview(name = "Default")
@Preview(name = "Dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Increased font scale", fontScale = 1.5f)
@Preview(name = "Large device size with orientation landscape", device = Devices.PIXEL_C)
@Preview(name = "Large device size with orientation landscape and dark mode",
    device = Devices.PIXEL_C,
    uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "High contrast", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CocoMultipleVerticalLineHistogramSample6() {
    // two data sets are shown on the MultipleVerticalLineHistrogramm
    CocoMultipleVerticalLineHistogram(
        multipleVerticalLineHistogramData = dataSetForMultipleVerticalLineHistogramTwoValueData(),
        maxValue = 100f,
        numberOfHorizontalLines = 4,
        showAverageValue = true,
        averageValue = "Ø 93,85 €",
        firstSeriesName = "Income",
        secondSeriesName = "Expenditure",
        enableAnimation = false,
    )
}
