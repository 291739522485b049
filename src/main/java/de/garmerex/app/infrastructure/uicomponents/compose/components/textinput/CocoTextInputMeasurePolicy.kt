/*
 * A Compose MeasurePolicy for a text input whose children are told apart by layoutId. Label,
 * TextField and Indicator are required, while Placeholder, Suffix, Icon, ValueLabel, Value and
 * Helper are optional. Each pass measures the children and derives the indicator line's Y from the
 * multiline and focus flags. It then hangs the value row and the helper below that line and asks
 * calculateTotalHeight for a height chosen by type. The constructor values are fixed per instance,
 * so a change in focus, labelProgress or type needs a new policy for the layout to change.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class CocoTextInputMeasurePolicy(
    val textFieldTopMarginDp: Dp,
    val labelProgress: Float,
    val type: Type,
    val focused: Boolean,
    val multiline: Boolean,
    val preApplyOuterPadding: Boolean,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val minHeightPx = minHeight(
            type = type,
        ).roundToPx()
        // Outer padding is taken from both sides only when preApplyOuterPadding is set, and the
        // result is clamped at 0 so a narrow maxWidth cannot give negative widths.
        val outerPaddingPx = if (preApplyOuterPadding) HorizontalPadding.roundToPx() else 0
        val paddedWidth = (constraints.maxWidth - outerPaddingPx * 2).coerceAtLeast(0)
        val smallVerticalGapPx = 2.dp.roundToPx()
        val labelSpaceHeightPx = 28.dp.roundToPx()
        // The label slides from 28dp down to the top as labelProgress goes from 0 to 1; at density
        // 1 a progress of 0.5 gives labelTop = 28 * 0.5 = 14 px.
        val labelTop = (labelSpaceHeightPx * (1 - labelProgress)).roundToInt()
        // first() throws when no child carries this layoutId, and the same holds for TextField and
        // Indicator.
        val labelMeasurable = measurables.first { it.layoutId == "Label" }
        val labelPlaceable = labelMeasurable.measure(constraints)
        val labelInitialXPx = 23.dp.roundToPx()
        val placeholderPlaceable = measurables.firstOrNull { it.layoutId == "Placeholder" }
            ?.measure(constraints)
        // The unfocused gap is 1dp larger because the indicator then sits 1dp lower, so the
        // suffix's bottom edge stays at the same Y in both focus states.
        val suffixBottomGapPx = (if (focused) 8 else 9).dp.roundToPx()
        // The suffix may take at most 12% of the available width, e.g. 48 px of a 400 px maxWidth.
        val suffixPlaceable = measurables.firstOrNull { it.layoutId == "Suffix" }?.measure(
            constraints.copy(
                minWidth = 0,
                maxWidth = (constraints.maxWidth * 0.12f).toInt(),
            ),
        )
        val iconSizePx = IconSize.roundToPx()
        val iconPlaceable = measurables.firstOrNull { it.layoutId == "Icon" }?.measure(constraints)
        val textFieldTopMarginPx = textFieldTopMarginDp.roundToPx()
        // With outer padding the field gives up the suffix width, or the icon size when there is
        // no suffix; without it, subtracting -iconSizePx makes it iconSizePx wider than
        // paddedWidth, e.g. 300 + 24 = 324.
        val measureWidthOfCoreTextField = paddedWidth - if (preApplyOuterPadding) (suffixPlaceable?.width ?: iconSizePx) else -iconSizePx
        val textFieldPlaceable =
            measurables.first { it.layoutId == "TextField" }.measure(
                constraints.copy(
                    minWidth = measureWidthOfCoreTextField,
                    maxWidth = measureWidthOfCoreTextField,
                ),
            )
        // The focused indicator is 2dp thick and the unfocused one 1dp.
        val indicatorHeightPx = if (focused) {
            2.dp.roundToPx()
        } else {
            1.dp.roundToPx()
        }
        val indicatorPlaceable = measurables.first { it.layoutId == "Indicator" }
            .measure(
                Constraints.fixed(
                    width = paddedWidth,
                    height = indicatorHeightPx,
                ),
            )
        val mediumVerticalGapPx = 8.dp.roundToPx()
        // Multiline inputs grow with label and text, single-line inputs have a fixed height
        val actualIndicatorY =
            (if (multiline) labelPlaceable.height + textFieldPlaceable.height + mediumVerticalGapPx else 64.dp.roundToPx()) +
                (if (!focused) 1.dp.roundToPx() else 0)
        // The unfocused indicator starts 1dp lower but is 1dp thinner, so its bottom edge does not
        // move; for a single line at density 1 this gives 64 + 2 + 2 = 68 focused and 65 + 1 + 2 =
        // 68 unfocused.
        val valueLabelY = actualIndicatorY + indicatorHeightPx + smallVerticalGapPx
        val valueSpacingPx = 8.dp.roundToPx()
        // ValueLabel and Value each get half the padded width less half the spacing, so 8dp stay
        // free between them; 300 px gives 146 px each at density 1.
        val startPlaceable = measurables.firstOrNull { it.layoutId == "ValueLabel" }
            ?.measure(constraints.copy(minWidth = 0, maxWidth = (paddedWidth / 2) - (valueSpacingPx / 2)))
        val endPlaceable = measurables.firstOrNull { it.layoutId == "Value" }
            ?.measure(constraints.copy(minWidth = 0, maxWidth = (paddedWidth / 2) - (valueSpacingPx / 2)))
        // For the VALUE types the helper goes below the value row, otherwise a small gap below the
        // indicator's top Y.
        val helperY = if (type == Type.VALUE || type == Type.VALUE_ERROR) {
            valueLabelY + smallVerticalGapPx + startPlaceable.sureHeight
        } else actualIndicatorY + smallVerticalGapPx
        val helperPlaceable = measurables.firstOrNull { it.layoutId == "Helper" }
            ?.measure(constraints.copy(minWidth = 0, maxWidth = paddedWidth))
        // The bottom padding only counts when preApplyOuterPadding is set, as does minHeightPx.
        val bottomPaddingPx = (if (type == Type.VALUE) 10.dp else 8.dp).roundToPx()
        val measuredWidth = constraints.maxWidth
        val measuredHeight = calculateTotalHeight(
            indicatorY = actualIndicatorY,
            indicatorHeight = indicatorHeightPx,
            bottomPadding = if (preApplyOuterPadding) bottomPaddingPx else 0,
            smallVerticalGap = smallVerticalGapPx,
            helperOrErrorPlaceable = helperPlaceable,
            valueLabelPlaceable = startPlaceable,
            minHeight = if (preApplyOuterPadding) minHeightPx else 0,
        )
        // The suffix, icon and Value are right-aligned against the outer padding, while the label,
        // text field, indicator, ValueLabel and helper start at it.
        return layout(
            width = measuredWidth,
            height = measuredHeight,
        ) {
            labelPlaceable.placeRelative(
                x = outerPaddingPx,
                y = labelTop,
            )
            // The placeholder uses a fixed 23dp inset and sits at the bottom of the label space
            // rather than following labelProgress.
            placeholderPlaceable?.let { placeable ->
                placeable.placeRelative(
                    x = labelInitialXPx,
                    y = labelSpaceHeightPx,
                )
            }
            suffixPlaceable?.let { widget ->
                widget.placeRelative(
                    x = measuredWidth - outerPaddingPx - widget.width,
                    y = actualIndicatorY - suffixBottomGapPx - widget.height,
                )
            }
            iconPlaceable?.let { widget ->
                widget.placeRelative(
                    x = measuredWidth - outerPaddingPx - iconSizePx,
                    y = actualIndicatorY - 8.dp.roundToPx() - iconSizePx,
                )
            }
            // The text field's Y comes only from the constructor margin and does not depend on the
            // measured label height.
            textFieldPlaceable.placeRelative(
                x = outerPaddingPx,
                y = textFieldTopMarginPx,
            )
            indicatorPlaceable.placeRelative(
                x = outerPaddingPx,
                y = actualIndicatorY,
            )
            startPlaceable?.let { widget ->
                widget.placeRelative(
                    x = outerPaddingPx,
                    y = valueLabelY,
                )
            }
            endPlaceable?.let { widget ->
                widget.placeRelative(
                    x = measuredWidth - outerPaddingPx - widget.width,
                    y = valueLabelY,
                )
            }
            helperPlaceable?.let { widget ->
                widget.placeRelative(
                    x = outerPaddingPx,
                    y = helperY,
                )
            }
        }
    }

    /**
     * Sums the indicator's Y and height and the bottom padding, then adds the gaps and child
     * heights that the type needs, and finally raises the result to minHeight.
     */
    private fun calculateTotalHeight(
        indicatorY: Int,
        indicatorHeight: Int,
        bottomPadding: Int,
        smallVerticalGap: Int,
        helperOrErrorPlaceable: Placeable?,
        valueLabelPlaceable: Placeable?,
        minHeight: Int,
    ): Int {
        val defaultTotalHeight = indicatorY + indicatorHeight + bottomPadding
        val helperTotalHeight =
            defaultTotalHeight + smallVerticalGap + helperOrErrorPlaceable.sureHeight
        val valueTotalHeight =
            defaultTotalHeight + smallVerticalGap + valueLabelPlaceable.sureHeight
        // VALUE_ERROR stacks the value row and then the helper, each after a small gap.
        val valueErrorTotalHeight =
            smallVerticalGap + valueTotalHeight + helperOrErrorPlaceable.sureHeight
        // DEFAULT, focused and single-line with padding at density 1 gives 64 + 2 + 8 = 74 px
        // before the minHeight clamp.
        val totalHeight = when (type) {
            Type.DEFAULT,
            Type.DEFAULT_ERROR,
            -> defaultTotalHeight
            Type.HELPER_ERROR,
            Type.HELPER,
            Type.DEFAULT_ERROR_MESSAGE,
            -> helperTotalHeight
            Type.VALUE_ERROR -> valueErrorTotalHeight
            Type.VALUE -> valueTotalHeight
        }
        return totalHeight.coerceAtLeast(minHeight)
    }
}
