/*
 * Shared building blocks for the charts in this package. Two composables draw a thin dashed guide
 * line, one across the full width and one down the full height, in the theme's disabled-text
 * colour. Three formatters turn numbers and second-based timestamps into default-locale strings
 * for tooltips and y-axis labels. Each formatter builds a new format object per call, so nothing
 * is shared between calls.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shared sizes for chart end markers and tooltip boxes.
 */
val EndCircleRadius: Dp = 5.dp
val TooltipWidth: Dp = 146.dp
val TooltipHeight: Dp = 52.dp
val TooltipCornerRadius: Dp = 8.dp

@Composable
fun CocoDashedLineHorizontal() {
    val lineColor = AppTheme.color.textDisabled
    val density = LocalDensity.current
    // The dash pattern is 1.5dp drawn and then 3.5dp skipped, so it repeats every 5dp, converted
    // to pixels with the current density.
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(
            with(density) { 1.5.dp.toPx() },
            with(density) { 3.5.dp.toPx() }
        ),
        phase = 0f
    )

    // The Canvas is 1dp tall, and the 0.5dp stroke at half its height keeps the line centred in
    // that strip.
    Canvas(modifier = Modifier
        .height(1.dp)
        .fillMaxWidth()) {
        drawLine(
            color = lineColor,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = 0.5.dp.toPx(),
            pathEffect = pathEffect
        )
    }
}

@Composable
fun CocoDashedLineVertical() {
    val lineColor = AppTheme.color.textDisabled
    val density = LocalDensity.current
    val pathEffect = PathEffect.dashPathEffect(
        intervals = floatArrayOf(
            with(density) { 1.5.dp.toPx() },
            with(density) { 3.5.dp.toPx() }
        ),
        phase = 0f
    )

    // The vertical variant mirrors the horizontal one: a 1dp-wide strip with the line drawn down
    // its middle.
    Canvas(modifier = Modifier
        .width(1.dp)
        .fillMaxHeight()) {
        drawLine(
            color = lineColor,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = 0.5.dp.toPx(),
            pathEffect = pathEffect
        )
    }
}

fun formatTooltipValue(value: Float): String {
    val format = NumberFormat.getInstance(Locale.getDefault())
    // Setting both minimum and maximum to 2 forces exactly two decimals, e.g. 1234.5 gives
    // "1,234.50€" in an English locale or "1.234,50€" in a German one.
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 2
    format.isGroupingUsed = true

    // The euro sign is appended directly after the number, with no space, whatever the locale.
    return "${format.format(value)}€"
}

/** Formats a timestamp given in seconds. */
fun formatTooltipDate(date: Long): String {
    val localeLang = Locale.getDefault()
    val format = SimpleDateFormat("EEE. dd.MM. HH:mm", localeLang)

    // Multiplying by 1000 turns seconds into the milliseconds that Date expects, and the result is
    // formatted in the default time zone.
    return format.format(Date(date * 1000))
}

fun formatYLabel(value: Float): String {
    val format = NumberFormat.getInstance(Locale.getDefault())
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 2
    format.isGroupingUsed = true

    // This uses the same two-decimal, grouped format as the tooltip value but adds no currency
    // sign.
    return format.format(value)
}

@Preview(showBackground = true)
@Composable
fun PreviewCocoDashedLine() {
    AppTheme {
        CocoDashedLineHorizontal()
    }
}
