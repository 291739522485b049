package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover.AnchorEdge
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Content of the constraint layout holding the popover and its tip, following the kotlin-dsl
 * version of the ConstraintLayout implementation.
 *
 * @see androidx.constraintlayout.compose.ConstraintLayout
 */
class PopOverHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val anchorEdge: AnchorEdge,
    private val tipOffsetX: Int,
    private val tipWidth: Dp,
    private val transformOffsetY: (Float) -> Int,
    private val tipOffsetY: Dp,
    private val popover: @Composable () -> Unit,
    private val isTipInverse: Boolean,
) : @Composable () -> Unit {
    /**
     * This variant signals constraint changes only through onHelpersChanged, and only when the
     * helper hash differs.
     */
    @Composable
    override fun invoke() {
        // Written on every composition so the measure policy reading the tracker is invalidated
        // and remeasures the new content.
        contentTracker.value = Unit
        // Captured before reset so the previous composition's helper hash can be compared with the
        // one built below.
        val knownHelpers = scope.helpersHashCode
        // Cleared so each composition recreates the same two refs instead of adding more.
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
        // Request a remeasure when the helpers changed during this composition.
        if (scope.helpersHashCode != knownHelpers) SideEffect(onHelpersChanged)
    }
}
