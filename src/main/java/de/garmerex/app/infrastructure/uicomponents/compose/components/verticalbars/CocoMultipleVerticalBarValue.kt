/*
 * Draws one row of up to six vertical bars: positive values rise and negative values hang from a
 * shared baseline, and each bar has a badge and a value label beneath it, with a divider drawn
 * across the baseline. CocoMultipleVerticalBarValue trims the data and sizes the grid.
 * verticalBarsWithLabel computes the scaling extremes once for the row and builds each labelled,
 * accessible column. VerticalBarValue turns one value into a Canvas whose baseline sits
 * BAR_HEIGHT_POSITIVE dp below its top, so the divider's fixed offset lines up with every bar. The
 * enabled flag flows down to choose disabled colors and semantics.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.math.absoluteValue

/**
 * barData must not be empty, because verticalBarsWithLabel calls maxOf on it, which throws on an
 * empty list, and GridCells.Fixed needs a positive count.
 */
@Composable
fun CocoMultipleVerticalBarValue(
  barData: List<CocoMultipleVerticalLineHistogram.OneValueData>,
  modifier: Modifier = Modifier,
  semanticPrefix: String? = null,
  enabled: Boolean = true,
) {
  Box(
    modifier = modifier
      .testTagWithPrefix(semanticPrefix, "CocoVerticalBarValue")
      .fillMaxWidth()
      .padding(horizontal = AppTheme.sizes.outerSpacingM, vertical = AppTheme.sizes.outerSpacingS),
  ) {
    // The column count equals the trimmed item count, so all bars fit in a single row; for
    // example, 4 items give 4 columns, and a seventh item is dropped rather than wrapped.
    LazyVerticalGrid(
      modifier = Modifier.heightIn(max = MAX_HEIGHT.dp),
      columns = GridCells.Fixed(barData.size.coerceAtMost(MAX_ITEM_COUNT)),
      horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing3XS),
    ) {
      verticalBarsWithLabel(barData.take(MAX_ITEM_COUNT), semanticPrefix, enabled)
    }
    // Inside the Box the divider overlays the grid at the baseline depth of every bar column,
    // raised by half of capWidth.
    CocoDivider(
      modifier = Modifier.offset(y = BAR_HEIGHT_POSITIVE.dp - (capWidth / 2).dp),
    )
  }
}

fun LazyGridScope.verticalBarsWithLabel(
  barData: List<CocoMultipleVerticalLineHistogram.OneValueData>,
  semanticPrefix: String?,
  enabled: Boolean,
) {
  // Both extremes are taken as magnitudes: positive bars scale against maxValue and negative bars
  // against minValue, so with barList maxValue is 93 and minValue is 14.
  val maxValue = barData.maxOf { it.value }.absoluteValue
  // If every value is positive, minValue is just the smallest positive magnitude and scales no
  // bar.
  val minValue = barData.minOf { it.value }.absoluteValue
  itemsIndexed(barData) { index, data ->
    val merge = arrayOf(data.badgeContentDescription, data.valueLabel)
    Column(
      modifier = Modifier
        .testTagWithPrefix(
          semanticPrefix,
          "VerticalBar_$index",
        )
        .semantics(mergeDescendants = true) {
          // The merged column is read as, for example, "January 100.5"; both texts below clear
          // their own semantics so the short badge is not read a second time.
          contentDescription = merge.joinToString(" ")
          if (!enabled) disabled()
        },
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Every column receives the same extremes, so bars of the same sign share one scale.
      VerticalBarValue(data = data, enabled = enabled, maxValue = maxValue, minValue = minValue)
      Column(
        modifier = Modifier.padding(top = AppTheme.sizes.innerSpacing3XS),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        val color = if (enabled) AppTheme.color.textDefault else AppTheme.color.textDisabled
        CocoText(
          text = data.badge,
          color = color,
          textAlign = TextAlign.Center,
          style = AppTheme.typography.body1Bolder,
          modifier = Modifier
            .testTagWithPrefix(semanticPrefix, "BarLabel_$index")
            .clearAndSetSemantics { },
        )
        CocoText(
          text = data.valueLabel,
          color = color,
          textAlign = TextAlign.Center,
          style = AppTheme.typography.body2Default,
          modifier = Modifier
            .testTagWithPrefix(semanticPrefix, "BarValue_$index")
            .clearAndSetSemantics { },
        )
      }
    }
  }
}

const val MAX_ITEM_COUNT = 6
const val BAR_WIDTH = 16
/**
 * Heights are in dp: negative bars may extend up to 80 below the baseline, positive bars up to 48
 * above it.
 */
const val BAR_HEIGHT_NEGATIVE = 80
const val BAR_HEIGHT_POSITIVE = 48
const val MAX_HEIGHT = 1000

@Composable
fun VerticalBarValue(
  modifier: Modifier = Modifier,
  data: CocoMultipleVerticalLineHistogram.OneValueData,
  enabled: Boolean,
  maxValue: Float,
  minValue: Float,
) {
  // A value of zero counts as non-positive here and takes the negative height.
  val maxBarHeight = (if (data.value > 0) BAR_HEIGHT_POSITIVE else BAR_HEIGHT_NEGATIVE).dp

  // The disabled state is checked first, so it overrides the sign-based colors.
  val (barColor, capColor) = when {
    !enabled -> AppTheme.color.chartDisabled to AppTheme.color.chartBorderDisabled
    data.value < 0 -> AppTheme.color.chartNegative to AppTheme.color.opacityBlack01
    else -> AppTheme.color.chartSupplementary to AppTheme.color.chartBorder
  }

  val fillNegative = data.value < 0
  // The largest magnitude of each sign fills its full height; for example, 53 gives 53/93*48 ≈
  // 27.4dp and -6 gives 6/14*80 ≈ 34.3dp.
  val finalHeight = if (data.value > 0) {
    (data.value.absoluteValue / maxValue * maxBarHeight.value).dp
  } else {
    (data.value.absoluteValue / minValue * maxBarHeight.value).dp
  }

  // Negative bars start below the positive area, so the canvas spans the positive height plus the bar
  val canvasHeight = (if (fillNegative) BAR_HEIGHT_POSITIVE.dp else maxBarHeight - finalHeight) + finalHeight

  Canvas(
    modifier = modifier
      .size(
        width = BAR_WIDTH.dp,
        height = canvasHeight,
      ),
  ) {
    // For a positive bar this is the top of the bar (48-27.4 = 20.6dp) and the rect ends at the
    // 48dp baseline; for a negative bar it is the baseline itself and the rect grows downward to
    // 48+34.3 = 82.3dp.
    val fillHeight = canvasHeight - finalHeight
    drawRect(
      color = barColor,
      topLeft = Offset(0f, fillHeight.toPx()),
      size = Size(BAR_WIDTH.dp.toPx(), finalHeight.toPx()),
    )

    // drawEndCaps receives the rect's top edge and the canvas bottom, both in pixels.
    drawEndCaps(capColor, fillHeight.toPx(), canvasHeight.toPx())
  }
}

@PreviewCoco
@Composable
fun CocoMultipleVerticalBarValuePrev() {
  AppTheme {
    CocoMultipleVerticalBarValue(barData = barList)
  }
}

@PreviewCoco
@Composable
fun CocoMultipleVerticalBarValueDisabledPrev() {
  AppTheme {
    CocoMultipleVerticalBarValue(barData = barList, enabled = false)
  }
}

/**
 * The sample holds exactly six entries with values between -14 and 93, so both previews show one
 * full row with bars of both signs.
 */
val barList = listOf(
  CocoMultipleVerticalLineHistogram.OneValueData(
    value = -6f,
    valueLabel = "100.5",
    badge = "Jan",
    badgeContentDescription = "January",
  ),
  CocoMultipleVerticalLineHistogram.OneValueData(
    value = -14f,
    valueLabel = "100.0",
    badge = "Feb",
    badgeContentDescription = "February",
  ),
  CocoMultipleVerticalLineHistogram.OneValueData(
    value = 53f,
    valueLabel = "100.00",
    badge = "Mar",
    badgeContentDescription = "March",
  ),
  CocoMultipleVerticalLineHistogram.OneValueData(
    value = 93f,
    valueLabel = "90.0",
    badge = "Apr",
    badgeContentDescription = "April",
  ),
  CocoMultipleVerticalLineHistogram.OneValueData(
    value = -6f,
    valueLabel = "-19.0",
    badge = "Jun",
    badgeContentDescription = "June",
  ),
  CocoMultipleVerticalLineHistogram.OneValueData(
    value = -8f,
    valueLabel = "-109.0",
    badge = "Jun",
    badgeContentDescription = "June",
  ),
)
