/*
 * Draws a square checkbox on a Compose canvas: a rounded box with a fill and a border, plus an
 * animated tick that can morph into a flat bar for the indeterminate state. CocoCheckbox turns a
 * Boolean into a ToggleableState and a flip callback, then passes them to CocoTriStateCheckbox.
 * That function attaches click handling, a ripple and a touch target only when a callback exists,
 * and it resolves the theme colors. CheckboxImpl derives two animated fractions from a transition
 * over the state and hands them to drawBox and drawCheck. drawCheck reuses Path and PathMeasure
 * objects held in a remembered CheckDrawingCache across frames.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import com.google.android.material.math.MathUtils

import de.garmerex.app.infrastructure.uicomponents.compose.helper.minimumTouchTargetSize
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import kotlin.math.floor
import kotlin.math.max

@Composable
fun CocoCheckbox(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
) {
    // ToggleableState(checked) yields On for true and Off for false, so Indeterminate never arises
    // through this entry point.
    val toggleableState = ToggleableState(checked)
    // The callback receives the negation of the current value. The caller must feed the new value
    // back into checked for the box to change. A null onCheckedChange produces a null onClick,
    // which downstream leaves the checkbox display-only.
    val onClick: (() -> Unit)? = if (onCheckedChange != null) {
        { onCheckedChange(!checked) }
    } else {
        null
    }
    CocoTriStateCheckbox(
        modifier = modifier
            .testTagWithPrefix(testTag, "Checkbox"),
        state = toggleableState,
        onClick = onClick,
        enabled = enabled
    )
}

@Composable
fun CocoTriStateCheckbox(
    modifier: Modifier = Modifier,
    state: ToggleableState,
    onClick: (() -> Unit)?,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Without onClick, no toggleable semantics, ripple or Checkbox role are attached. The box
    // cannot be clicked even when enabled is true.
    val toggleableModifier =
        if (onClick != null) {
            Modifier.triStateToggleable(
                state = state,
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = CheckboxRippleRadius
                ),
                enabled = enabled,
                role = Role.Checkbox,
                onClick = onClick
            )
        } else {
            Modifier
        }

    // The touch-target and toggleable modifiers are chained before the padding, so the click area
    // and ripple enclose the 2 dp padding around the drawn box. The four color arguments are
    // positional: checked, unchecked, checkmark and disabled. Only the checkmark color switches on
    // enabled here.
    CheckboxImpl(
        enabled = enabled,
        value = state,
        modifier = modifier
            .then(if (onClick != null) Modifier.minimumTouchTargetSize() else Modifier)
            .then(toggleableModifier)
            .padding(CheckboxDefaultPadding),
        colors = CheckboxDefaults.colors(
            AppTheme.color.backgroundControlsActive, // checkedColor
            AppTheme.color.borderInactive, // uncheckedColor
            if (enabled) AppTheme.color.iconSnackbar else AppTheme.color.iconDisabled, // checkmarkColor
            AppTheme.color.backgroundDisabled // disabledColor
        ) ,
    )
}

@Composable
fun CheckboxImpl(
    enabled: Boolean,
    value: ToggleableState,
    modifier: Modifier,
    colors: CheckboxColors
) {
    // The transition re-targets on every new value. Both fractions below read the initialState and
    // targetState of the current segment.
    val transition = updateTransition(value)
    // This fraction is 0 for Off and 1 otherwise. Leaving Off, it tweens over 100 ms so the tick
    // draws in. Going to Off, it holds and then jumps after 100 ms. Between On and Indeterminate
    // it springs, but both targets are 1, so it stays put.
    val checkDrawFraction by transition.animateFloat(
        transitionSpec = {
            if (initialState == ToggleableState.Off) {
                tween(durationMillis = BOX_OUT_DURATION)
            } else {
                if (targetState == ToggleableState.Off) {
                    // Snap to the unchecked state after BOX_OUT_DURATION
                    snap(BOX_OUT_DURATION)
                } else {
                    spring()
                }
            }
        }, label = "FloatAnimation"
    ) { state ->
        if (state == ToggleableState.Off) 0f else 1f
    }

    // This fraction is 1 only for Indeterminate. Leaving Off, it jumps at once, so the tick starts
    // drawing already in its final shape. Going to Off, it jumps after the same 100 ms delay as
    // the draw fraction. Between On and Indeterminate it tweens for 100 ms, bending the tick into
    // a bar.
    val checkCenterGravitationShiftFraction by transition.animateFloat(
        transitionSpec = {
            if (initialState == ToggleableState.Off) {
                snap()
            } else if (targetState == ToggleableState.Off) {
                snap(BOX_OUT_DURATION)
            } else {
                tween(durationMillis = CHECK_ANIMATION_DURATION)
            }
        }, label = "FloatAnimation"
    ) { state ->
        if (state == ToggleableState.Indeterminate) 1f else 0f
    }

    // The cache is remembered so its path objects survive recomposition and no new ones are
    // created on each draw.
    val drawingCache = remember { CheckDrawingCache() }
    val checkColor by colors.checkmarkColor(value)
    val boxColor by colors.boxColor(enabled, value)
    val borderColor by colors.borderColor(enabled, value)
    val boxStroke = AppTheme.dimension.dimension00
    Canvas(modifier
        .wrapContentSize(Alignment.Center)
        .requiredSize(CheckboxSize)
    ) {
        // The width is floored to whole pixels, so 2.6 px becomes 2 px. The same width is used for
        // the border and the tick.
        val strokeWidth = floor(boxStroke.toPx())
        drawBox(
            boxColor = boxColor,
            borderColor = borderColor,
            radius = RadiusSize.toPx(),
            strokeWidth = strokeWidth
        )
        drawCheck(
            checkColor = checkColor,
            checkFraction = checkDrawFraction,
            crossCenterGravitation = checkCenterGravitationShiftFraction,
            strokeWidthPx = strokeWidth,
            drawingCache = drawingCache
        )
    }
}

/**
 * size.width stands in for both sides, which relies on the canvas being square, as
 * requiredSize(CheckboxSize) makes it.
 */
fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float
) {
    val halfStrokeWidth = strokeWidth / 2.0f
    val stroke = Stroke(strokeWidth)
    val checkboxSize = size.width

    // When the fill and border colors match, one filled rounded rectangle covers both.
    if (boxColor == borderColor) {
        drawRoundRect(
            color = boxColor,
            size = Size(checkboxSize, checkboxSize),
            cornerRadius = CornerRadius(radius),
            style = Fill
        )
    } else {
        // The fill is inset by the full stroke width, and its corner radius is reduced and clamped
        // at zero. With a 20 px box, a 2 px stroke and a 4 px radius, the fill sits at (2,2),
        // measures 16x16 and has radius 2.
        drawRoundRect(
            color = boxColor,
            topLeft = Offset(strokeWidth, strokeWidth),
            size = Size((checkboxSize - strokeWidth * 2), (checkboxSize - strokeWidth * 2)),
            cornerRadius = CornerRadius(max(0f, radius - strokeWidth)),
            style = Fill
        )

        // The stroke is centered on a half-stroke inset, so its outer edge meets the canvas edge.
        // In the same example it sits at (1,1), measures 18x18 and has radius 3.
        drawRoundRect(
            color = borderColor,
            topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
            size = Size(checkboxSize - strokeWidth, checkboxSize - strokeWidth),
            cornerRadius = CornerRadius(radius - halfStrokeWidth),
            style = stroke
        )
    }
}
/**
 * If [checkFraction] = 0, will draw nothing. If [checkFraction] = 1, will draw a
 * check mark. Values in between will draw an animating check mark.
 *
 * @param checkColor the color the check will be drawn with
 * @param checkFraction fractional value indicating how much of the check mark should be drawn
 * @param crossCenterGravitation progress indicator for the center of the cross
 * gravitating towards the center, while transitioning to minus sign
 * @param strokeWidthPx the stroke width to draw the tick with in pixels
 * @param drawingCache defines the pre-allocated objects which will be used for drawing the cross.
 */
fun DrawScope.drawCheck(
    checkColor: Color,
    checkFraction: Float,
    crossCenterGravitation: Float,
    strokeWidthPx: Float,
    drawingCache: CheckDrawingCache
) {
    // Butt caps end the stroke exactly at the measured segment length, so a partial tick does not
    // overshoot.
    val stroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Butt)
    // This is some ratio applied to the size passed in.
    val checkboxSize = size.width
    // Points are fractions of the box width, interpolated by the gravitation value. At 0 the tick
    // runs (0.2,0.5) to (0.4,0.7) to (0.8,0.3). At 1 every y is 0.5 and the middle x is 0.5, which
    // gives a horizontal bar.
    val checkCrossX = MathUtils.lerp(0.4f, 0.5f, crossCenterGravitation)
    val middleY = MathUtils.lerp(0.7f, 0.5f, crossCenterGravitation)
    val leftY = MathUtils.lerp(0.5f, 0.5f, crossCenterGravitation)
    val rightY = MathUtils.lerp(0.3f, 0.5f, crossCenterGravitation)

    // The cached path is reset before rebuilding, so earlier frames leave no lines behind.
    val path = drawingCache.checkPath.apply {
        reset()
        moveTo(0.2f * checkboxSize, leftY * checkboxSize)
        lineTo(checkCrossX * checkboxSize, middleY * checkboxSize)
        lineTo(0.8f * checkboxSize, rightY * checkboxSize)
    }
    val pathMeasure = drawingCache.pathMeasure.apply {
        setPath(path, false)
    }
    val pathToDraw = drawingCache.pathToDraw.apply {
        reset()
    }
    // The first checkFraction of the path length is copied, starting with a moveTo. For a 20 px
    // box at gravitation 0, the arms measure about 5.66 and 11.31 px. A fraction of 0.5 (about
    // 8.49 px) therefore draws the whole short arm plus about 2.83 px of the long one.
    pathMeasure.getSegment(
        0f,
        pathMeasure.length * checkFraction,
        pathToDraw,
        true
    )
    drawPath(path = pathToDraw, color = checkColor, style = stroke)

}

val CheckboxDefaultPadding = 2.dp
val CheckboxRippleRadius = 24.dp
val CheckboxSize = 20.dp
val RadiusSize = 4.dp
/**
 * BOX_OUT_DURATION serves both as a tween length and as a snap delay, which keeps the two
 * fractions in step when unchecking.
 */
const val BOX_OUT_DURATION = 100
const val CHECK_ANIMATION_DURATION = 100
