/*
 * Places a popover and a tip next to it inside a ConstraintLayoutScope that the caller supplies.
 * The popover is the anchor and has no constraints of its own. The tip is linked to the popover's
 * end edge, centred on it vertically, and then shifted sideways by tipOffsetX.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.math.floor

/**
 * Composes the popover and its tip inside the public ConstraintLayout, which takes each new
 * constraint snapshot itself.
 */
internal class PopOverCardConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val tipOffsetX: Dp,
    private val popover: @Composable () -> Unit,
    private val isTipInverse: Boolean,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Both references come from the shared scope, so they only have meaning within this
            // one layout pass.
            val (pivot, tipPivot) = createRefs()

            Box(modifier = Modifier.constrainAs(pivot) {}) {
                popover()
            }

            Box(
                modifier =
                    Modifier
                        .constrainAs(tipPivot) {
                            start.linkTo(pivot.end)
                            // Linking both top and bottom to the popover centres the tip
                            // vertically on it, whatever the tip's own height.
                            top.linkTo(pivot.top)
                            bottom.linkTo(pivot.bottom)
                        }.offset {
                            // The offset is applied after the tip is placed by its constraints, so
                            // it moves only the tip; floor rounds down, so 3.7 px becomes 3 and
                            // -3.2 px becomes -4.
                            IntOffset(floor(tipOffsetX.toPx()).toInt(), 0)
                        },
            ) {
                // Only the tip is wrapped in AppTheme with isTipInverse, so the popover keeps the
                // surrounding theme.
                AppTheme(isInverse = isTipInverse) {
                    CocoPopoverTip(isTipInverse)
                }
            }
        }
    }
}
