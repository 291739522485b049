/*
 * Draws a full-width panel that moves vertically by a caller-owned offset state and can be dragged
 * down to dismiss. Each layout pass stores the panel's measured height in panelHeight, and drags
 * keep the offset between zero and that height. On release, an expanded panel moved more than 100
 * pixels calls onDismiss; any other release snaps the offset back to zero.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * A draggable, animated panel with a drag handle at the top.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedPanel(
    modifier: Modifier,
    color: Color,
    expanded: Boolean,
    onDismiss: () -> Unit,
    offsetState: MutableFloatState,
    panelHeight: Ref.FloatRef,
    content: @Composable () -> Unit
) {
    // The surface background, a top padding, then the panel color leave a thin surface-colored
    // band along the rounded top edge; the caller's modifier is applied last.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .offset { IntOffset(0, offsetState.floatValue.roundToInt()) }
            .background(
                ThemeLocals.localColors.surface,
                RoundedCornerShape(topStart = DimensDp.dimen10, topEnd = DimensDp.dimen10)
            )
            .padding(top = DimensDp.dimen02)
            .background(color, RoundedCornerShape(topStart = DimensDp.dimen10, topEnd = DimensDp.dimen10))
            .padding(DimensDp.dimen08)
            .onGloballyPositioned { coordinates ->
                // Keep the measured height for the drag handling below
                panelHeight.element = coordinates.size.height.toFloat()
            }
            .pointerInput(expanded, onDismiss) {
                // Keyed on expanded and onDismiss so the gesture restarts with current values.
                // Example: with a 600-pixel panel, a 150-pixel downward drag dismisses it; upward
                // drags stop at zero.
                detectDragGestures(onDragEnd = {
                    if (expanded && offsetState.floatValue > 100f) onDismiss()
                    else offsetState.floatValue = 0f
                }) { _, dragAmount ->
                    offsetState.floatValue =
                        (offsetState.floatValue + dragAmount.y).coerceIn(0f, panelHeight.element)
                }
            }
            .then(modifier)
    ) {
        // The handle sits above the content and receives the expanded flag.
        Column {
            DragHandle(expanded)
            content()
        }
    }
}
