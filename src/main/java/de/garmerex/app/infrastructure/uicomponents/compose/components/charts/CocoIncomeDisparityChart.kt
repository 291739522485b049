/*
 * Renders income comparisons in Compose as one or two labelled horizontal bars built from
 * IncomeDisparityChartData. The single and double entry points tag their container with the shared
 * test tag under the caller's prefix. Each then hands every data set to
 * CocoIncomeDisparityChartItem, which stacks the amount text, the value text, a small spacer and a
 * bar filled from progress. In the double layout the second bar uses the supplementary colour, and
 * two previews wrap both layouts in AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoHorizontalBarChart
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Both container composables use this suffix, so single and double charts share one tag and are
 * told apart only by the caller's prefix.
 */
private const val TEST_TAG_VAL = "IncomeDisparityChart"

@Composable
fun CocoIncomeDisparityChartSingle(
    chartData: IncomeDisparityChartData,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null
) {
    // The joined description is computed but not applied to the layout.
    listOf(
        chartData.value,
        stringResource(R.string.common_OutOf, chartData.amount, chartData.total),
    ).joinToString()
    val finalModifier = modifier.testTagWithPrefix(testTagPrefix, TEST_TAG_VAL)
    Box(modifier = finalModifier, contentAlignment = Alignment.TopStart) {
        // No testTagPrefix is passed, so the item's amount, valueSubline and bar tags are built
        // with a null prefix.
        CocoIncomeDisparityChartItem(data = chartData)
    }
}

@Composable
fun CocoIncomeDisparityChartDouble(
    firstChartData: IncomeDisparityChartData,
    secondChartData: IncomeDisparityChartData,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null
) {
    // The joined description is computed but not applied to the layout.
    listOf(
        "${firstChartData.value} ${firstChartData.amount}",
        "${secondChartData.value} ${secondChartData.amount}",
    ).joinToString()
    val finalModifier = modifier.testTagWithPrefix(testTagPrefix, TEST_TAG_VAL)
    Column(
        modifier = finalModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The prefixes "1" and "2" give each item its own amount, valueSubline and bar tags, so UI
        // tests can address the two rows separately even though both sit under one container tag.
        CocoIncomeDisparityChartItem(
            data = firstChartData,
            testTagPrefix = "1",
        )
        CocoIncomeDisparityChartItem(
            data = secondChartData,
            isSupplementary = true,
            testTagPrefix = "2",
        )
    }
}

@Composable
fun CocoIncomeDisparityChartItem(
    data: IncomeDisparityChartData,
    modifier: Modifier = Modifier,
    isSupplementary: Boolean = false,
    testTagPrefix: String? = null,
) {
    val paddingVertical = AppTheme.dimension.dimension04
    // The padding is appended after the caller's modifier, so anything the caller set on it
    // applies outside this inset.
    val finalModifier = modifier
        .padding(
            horizontal = AppTheme.dimension.dimension05,
            vertical = paddingVertical,
        )
    Column(
        modifier = finalModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CocoText(
            text = data.amount,
            modifier = Modifier.testTagWithPrefix(testTagPrefix, "amount"),
            style = AppTheme.typography.body2Bolder,
        )
        CocoText(
            text = data.value,
            modifier = Modifier.testTagWithPrefix(testTagPrefix, "valueSubline"),
            style = AppTheme.typography.body2Default
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension02))
        // progress is passed through unchanged with no clamping, so the accepted range is whatever
        // CocoHorizontalBarChart handles. isSupplementary only switches the bar colour between
        // chartSupplementary and chartDefault, and both texts keep the same styles.
        CocoHorizontalBarChart(
            fraction = data.progress,
            testTagPrefix = testTagPrefix,
            color = if (isSupplementary) {
                AppTheme.color.chartSupplementary
            } else {
                AppTheme.color.chartDefault
            },
        )
    }
}

@PreviewCoco
@Composable
private fun CocoIncomeDisparityChartPrevSingle() {
    AppTheme {
        CocoIncomeDisparityChartSingle(
            chartData = getIncomeDisparityChartData()
        )
    }
}

@PreviewCoco
@Composable
private fun CocoIncomeDisparityChartPrevDouble() {
    AppTheme {
        // The second data set overrides amount, value, total and progress. The preview therefore
        // shows two rows with different texts, and the lower one has a bar at 0.5f in the
        // supplementary colour.
        CocoIncomeDisparityChartDouble(
            firstChartData = getIncomeDisparityChartData(),
            secondChartData = getIncomeDisparityChartData(
                amount = "1.235,67 EUR",
                value = "Durchschnittliche Haushaltsausgaben in NRW",
                total = "4.145,56 EUR",
                progress = 0.5f,
            ),
        )
    }
}
