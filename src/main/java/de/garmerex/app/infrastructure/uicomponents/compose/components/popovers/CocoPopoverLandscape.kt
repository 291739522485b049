/*
 * Shows a popover card next to an anchor composable inside a Compose Popup, fades it in and out,
 * and draws a small triangular tip on a Canvas at the card's right edge. CocoPopoverLand converts
 * the Dp offset to pixels and passes it, with the visibility flags, to PopOverCard. PopOverCard
 * positions the Popup through PositionProviderLand. A remembered MutableTransitionState drives the
 * fade, so the Popup stays composed until the exit animation ends. CocoPopoverTip draws a filled
 * and outlined chevron in one of two sizes and colours, and PreviewTip renders both kinds under
 * dark and default themes.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Duration in milliseconds, shared by the enter and exit tweens.
 */
const val ANIM_DURATION = 500

@Composable
fun CocoPopoverLand(
    anchor: @Composable BoxScope.() -> Unit,
    popover: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    focusable: Boolean = false,
    visible: Boolean = false,
    isTipInverse: Boolean = true
) {
    val density = LocalDensity.current
    // Uses the current screen density, so 10.dp at density 2.0 becomes 20f pixels, because Popup
    // positioning works in pixels.
    val offsetX = density.run { offset.x.toPx() }
    val offsetY = density.run { offset.y.toPx() }
    // Shadows the DpOffset parameter, so only this pixel Offset reaches PopOverCard.
    val offset = Offset(offsetX, offsetY)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        anchor()
        PopOverCard(
            focusable = focusable,
            visible = visible,
            isTipInverse = isTipInverse,
            offset = offset,
            popover = popover
        )
    }
}

@Composable
fun PopOverCard(
    focusable: Boolean,
    visible: Boolean,
    isTipInverse: Boolean,
    offset: Offset,
    popover: @Composable () -> Unit
) {
    // Moves the non-inverse tip 2.dp to the left, so it overlaps the right edge of the popover
    // content.
    val tipOffsetX = if (isTipInverse) 0.dp else -2.dp
    // The initial value only counts on the first composition. Later changes of visible arrive
    // through the targetState assignment below, which starts the fade.
    val popoverTransitionState = remember { MutableTransitionState(visible) }
    popoverTransitionState.targetState = visible
    // Returns without composing a Popup once the state has settled at hidden, either after the
    // fade-out or because it started hidden. While the fade-out is still running, isIdle is false,
    // so the Popup remains on screen.
    if (popoverTransitionState.isIdle && !popoverTransitionState.currentState) {
        return
    }

    Popup(
        popupPositionProvider = PositionProviderLand(offset),
        properties = PopupProperties(focusable = focusable && visible)
    ) {
        AnimatedVisibility(
            visibleState = popoverTransitionState,
            enter = fadeIn(animationSpec = tween(ANIM_DURATION)),
            exit = fadeOut(animationSpec = tween(ANIM_DURATION))
        ) {
            // Places the content on the left and the tip on the right, with their vertical centres
            // aligned.
            Row(verticalAlignment = Alignment.CenterVertically) {
                popover()
                Box(modifier = Modifier.offset(x = tipOffsetX)) {
                    CocoPopoverTip(isTipInverse)
                }
            }
        }
    }
}

@Composable
internal fun CocoPopoverTip(inverse: Boolean = true) {
    // Read during composition so the draw block below can use it.
    val backgroundPage = AppTheme.color.backgroundPage
    val lineWidth = 2.dp
    val width: Dp
    val height: Dp
    val color: Color
    // The inverse tip is 8x16 dp with a page-coloured outline. The other tip is 12x20 dp with the
    // disabled-border colour.
    if (inverse) {
        width = 8.dp
        height = 16.dp
        color = AppTheme.color.backgroundPage
    } else {
        width = 12.dp
        height = 20.dp
        color = AppTheme.color.borderDisabled

    }
    Canvas(
        modifier = Modifier
            .size(width = width, height = height)
    ) {
        val stroke = lineWidth.toPx()
        // An open chevron: from top-left, to the middle of the right edge, to bottom-left.
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, size.height / 2)
            lineTo(0f, size.height)
        }
        // The clip triangle reaches one stroke width past the top, bottom and point. With 2.dp at
        // density 2, that is 4px, so the clip runs from y -4 to height+4. This keeps the outer
        // half of the stroke there, while the edge at x=0 cuts off the stroke on the card side.
        val clip = Path().apply {
            moveTo(0f, 0f - stroke)
            lineTo(size.width + stroke, size.height / 2)
            lineTo(0f, size.height + stroke)
        }
        clipPath(clip, clipOp = ClipOp.Intersect) {
            // The fill is drawn first so the outline paints over its edges.
            drawPath(
                path,
                color = backgroundPage,
                style = Fill
            )
            drawPath(
                path,
                color,
                style = Stroke(
                    lineWidth.toPx(),
                    cap = StrokeCap.Square,
                    join = StrokeJoin.Round
                )
            )
        }
    }
}

@Composable
@Preview(backgroundColor = 0x80FFFFFF, showBackground = true)
internal fun PreviewTip() {
    // Shows each tip variant under the dark theme and the default theme, 8.dp apart.
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AppTheme(isDarkTheme = true) { CocoPopoverTip(true) }
        AppTheme(isDarkTheme = true) { CocoPopoverTip(false) }
        AppTheme() { CocoPopoverTip(true) }
        AppTheme() { CocoPopoverTip(false) }
    }
}
