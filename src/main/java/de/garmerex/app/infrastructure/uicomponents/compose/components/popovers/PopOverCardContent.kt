/*
 * Draws a popover card with an arrow tip above it. The supplied popover content is pinned to the
 * top-start of a ConstraintLayout. A 30 dp arrow image sits with its bottom on the popover's top
 * edge and is centred between the popover's start and end. It is then shifted sideways by
 * tipOffsetX. The isTipInverse flag sets both the theme around the tip and its tint.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.math.roundToInt

/**
 * tipOffsetX is rounded to whole pixels, so a value of 12.6 moves the tip 13 px right of centre,
 * and a negative value moves it left.
 */
internal class PopOverCardContent(
    private val tipOffsetX: Float,
    private val popover: @Composable () -> Unit,
    private val isTipInverse: Boolean,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        ConstraintLayout(modifier = Modifier) {
            val (popoverRef, tipRef) = createRefs()
            Box(
                modifier = Modifier.constrainAs(popoverRef) {
                    this.top.linkTo(parent.top)
                    this.start.linkTo(parent.start)
                }
            ) {
                popover()
            }

            // Linking both start and end to the popover centres the tip over it. Keying on
            // popoverRef rebuilds the lambda only when that reference changes.
            val tipConstraint = remember<ConstrainScope.() -> Unit>(popoverRef) {
                {
                    this.bottom.linkTo(popoverRef.top)
                    this.start.linkTo(popoverRef.start)
                    this.end.linkTo(popoverRef.end)
                }
            }
            // Moves the tip horizontally to the requested position.
            val tipOffset = remember<Density.() -> IntOffset>(tipOffsetX) {
                { IntOffset(tipOffsetX.roundToInt(), 0) }
            }
            // The offset applies after the constraints, so it moves the tip from its centred
            // position.
            val tipBaseModifier = Modifier
                .constrainAs(tipRef, tipConstraint)
                .offset(tipOffset)
            Box(modifier = tipBaseModifier) {
                AppTheme(isInverse = isTipInverse) {
                    // The image has no content description. It is tinted white when inverse and
                    // opaque black otherwise.
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_up),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp),
                        colorFilter = ColorFilter.tint(if (isTipInverse) Color.White else Color(0xFF000000)),
                    )
                }
            }
        }
    }
}
