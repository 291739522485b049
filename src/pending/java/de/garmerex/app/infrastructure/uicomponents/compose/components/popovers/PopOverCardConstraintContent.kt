package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.channels.Channel
import kotlin.math.floor

/**
 * Composes the popover and its tip, then hands each new constraint snapshot to the start/end
 * states or to the channel.
 */
internal class PopOverCardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val tipOffsetX: Dp,
    private val popover: @Composable () -> Unit,
    private val isTipInverse: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Write to the tracker so the measure policy measures again along with this composition.
        contentTracker.value = Unit
        // Set the source only while it is still Unknown, so a source already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clear refs and constraints from the previous composition before new ones are created.
        scope.reset()

        with(scope) {
            val (pivot, tipPivot) = createRefs()

            Box(modifier = Modifier.constrainAs(pivot) {}) {
                popover()
            }

            Box(
                modifier =
                    Modifier
                        .constrainAs(tipPivot) {
                            // The tip sits against the popover's end edge and is centred
                            // vertically on it.
                            start.linkTo(pivot.end)
                            top.linkTo(pivot.top)
                            bottom.linkTo(pivot.bottom)
                        }.offset {
                            // Floored to whole pixels. For example, 4dp at density 2.625 is
                            // 10.5px, which gives 10.
                            IntOffset(floor(tipOffsetX.toPx()).toInt(), 0)
                        },
            ) {
                AppTheme(isInverse = isTipInverse) {
                    CocoPopoverTip(isTipInverse)
                }
            }
        }

        SideEffect {
            // Cloned so that the next reset of the scope does not change this snapshot.
            val set = RawConstraintSet(scope.containerObject.clone())
            // On the first pass, start and end both get the same set. Later sets are sent on the
            // channel, and trySend does not suspend.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                channel.trySend(set)
            }
        }
    }
}
