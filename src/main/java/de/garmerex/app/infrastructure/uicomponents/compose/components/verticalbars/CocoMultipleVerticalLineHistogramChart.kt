package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * One column per entry with a vertical line per series (value / maxValue of the chart height; first series
 * chartDefault, second chartSupplementary), evenly spaced grid lines, the average line and label
 * (CocoMultipleVerticalLineHistogramContent) at the mean of the first series, the badges below and, with
 * showLegend, the series names. enableAnimation grows the lines.
 */
@Composable
fun CocoMultipleVerticalLineHistogram(
    multipleVerticalLineHistogramData: List<CocoMultipleVerticalLineHistogram>,
    maxValue: Float,
    numberOfHorizontalLines: Int,
    firstSeriesName: String,
    modifier: Modifier = Modifier,
    secondSeriesName: String = "",
    showLegend: Boolean = true,
    showAverageValue: Boolean = false,
    averageValue: String = "",
    enableAnimation: Boolean = true,
) {
    val chartHeight = 160.dp
    val colors = listOf(AppTheme.color.chartDefault, AppTheme.color.chartSupplementary)
    val gridColor = AppTheme.color.backgroundDivider
    val series = multipleVerticalLineHistogramData.map {
        when (it) {
            is CocoMultipleVerticalLineHistogram.OneValueData -> listOf(it.value)
            is CocoMultipleVerticalLineHistogram.TwoValueData -> listOf(it.firstValue, it.secondValue)
        }
    }
    val growth = remember { Animatable(if (enableAnimation) 0f else 1f) }
    LaunchedEffect(Unit) { growth.animateTo(1f) }
    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth().height(chartHeight)) {
            Canvas(modifier = Modifier.matchParentSize()) {
                val gaps = (numberOfHorizontalLines - 1).coerceAtLeast(1)
                for (i in 0 until numberOfHorizontalLines) {
                    val y = size.height * i / gaps
                    drawLine(gridColor, Offset(0f, y), Offset(size.width, y))
                }
                val column = size.width / series.size.coerceAtLeast(1)
                series.forEachIndexed { i, values ->
                    values.forEachIndexed { s, value ->
                        val x = column * (i + 0.5f) + (s - (values.size - 1) / 2f) * 6.dp.toPx()
                        val top = size.height * (1f - (value / maxValue).coerceIn(0f, 1f) * growth.value)
                        drawLine(colors[s], Offset(x, size.height), Offset(x, top), strokeWidth = 4.dp.toPx())
                    }
                }
            }
            if (showAverageValue && series.isNotEmpty()) {
                val mean = series.map { it.first() }.average().toFloat()
                val lineColor = AppTheme.color.chartBorder
                ConstraintLayout(modifier = Modifier.matchParentSize()) {
                    CocoMultipleVerticalLineHistogramContent(
                        scope = this,
                        averageLineOffset = chartHeight * (1f - (mean / maxValue).coerceIn(0f, 1f)),
                        averageLabel = averageValue,
                        averageLineColor = lineColor,
                    )()
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            multipleVerticalLineHistogramData.forEach {
                CocoText(
                    text = it.badge,
                    modifier = Modifier.weight(1f).semantics { contentDescription = it.badgeContentDescription },
                    style = AppTheme.typography.body2Default,
                    textAlign = TextAlign.Center,
                )
            }
        }
        if (showLegend) {
            Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingXS), verticalAlignment = Alignment.CenterVertically) {
                listOf(firstSeriesName, secondSeriesName).forEachIndexed { s, name ->
                    if (name.isNotEmpty()) {
                        Box(modifier = Modifier.size(8.dp).background(colors[s]))
                        CocoText(text = name, style = AppTheme.typography.body2Default)
                    }
                }
            }
        }
    }
}

/** Preview data of the one-series samples. */
internal fun dataSetForMultipleVerticalLineHistogramOneValueData(): List<CocoMultipleVerticalLineHistogram> =
    listOf(80f, 95f, 110f, 60f, 100f, 75f).mapIndexed { i, v ->
        CocoMultipleVerticalLineHistogram.OneValueData(value = v, valueLabel = "$v", badge = "${i + 1}")
    }

/** Preview data of the two-series samples. */
internal fun dataSetForMultipleVerticalLineHistogramTwoValueData(): List<CocoMultipleVerticalLineHistogram> =
    listOf(90f to 70f, 100f to 85f, 60f to 95f, 80f to 40f, 100f to 100f, 70f to 55f).mapIndexed { i, (a, b) ->
        CocoMultipleVerticalLineHistogram.TwoValueData(a, "$a", b, "$b", badge = "${i + 1}")
    }
