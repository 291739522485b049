/*
 * Lays out the same content box and tip as PopOverHelpersContent, but also does the bookkeeping
 * that the library ConstraintLayout otherwise does around its content. Each composition writes
 * contentTracker, records Content as the composition source if the source is still Unknown, resets
 * the scope and registers both boxes. After the composition is applied, it runs
 * PopOverLayoutSetUpdater to snapshot the scope's constraints. The caller owns the shared states,
 * and the measure policy and the updater read them.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover.AnchorEdge
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import kotlinx.coroutines.channels.Channel

/**
 * Content of the constraint layout holding the popover and its tip, following the kotlin-dsl
 * version of the ConstraintLayout implementation.
 *
 * @see androidx.constraintlayout.compose.ConstraintLayout
 */
class PopOverConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val anchorEdge: AnchorEdge,
    private val tipOffsetX: Int,
    private val tipWidth: Dp,
    private val transformOffsetY: (Float) -> Int,
    private val tipOffsetY: Dp,
    private val popover: @Composable () -> Unit,
    private val isTipInverse: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This state is written on every composition, and PopOverLayoutMeasurePolicy reads it
        // while measuring.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source set earlier is kept across
        // recompositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous composition registered before new refs are created below.
        scope.reset()
        with(scope) {
            val (contentContainer, tipContainer) = createRefs()
            Box(
                Modifier.constrainAs(
                    ref = contentContainer,
                    constrainBlock = PopOverAnchorConstraints(anchorEdge = anchorEdge),
                ),
            ) { popover() }
            Box(
                Modifier
                    .constrainAs(
                        ref = tipContainer,
                        constrainBlock = PopOverTipConstraints(
                            anchorEdge = anchorEdge,
                            contentContainer = contentContainer,
                        ),
                    )
                    .offset(
                        offset = PopOverTipOffset(
                            tipOffsetX = tipOffsetX,
                            tipWidth = tipWidth,
                            transformOffsetY = transformOffsetY,
                            tipOffsetY = tipOffsetY,
                        ),
                    ),
            ) {
                AppTheme(
                    isSapphire = isTipInverse,
                    content = PopOverTipContent(
                        anchorEdge = anchorEdge,
                        isTipInverse = isTipInverse,
                    ),
                )
            }
        }

        // Remembered per scope and channel, so the same updater survives recompositions unless one
        // of those two changes. The start and end states are captured from the first call.
        val updateConstraintSet: () -> Unit = remember(scope, channel) {
            PopOverLayoutSetUpdater(scope, start, end, channel)
        }
        // Runs after each applied composition, when the constraints registered above are complete
        // and ready to be copied.
        SideEffect(updateConstraintSet)
    }
}
