package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoTextBadge
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.channels.Channel

class CocoMultipleVerticalLineHistogramContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val averageLineOffset: Dp,
    private val averageLabel: String,
    private val averageLineColor: Color
) {
    @Composable
    @Suppress("LongMethod")
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content. A source already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs keeps references from earlier compositions from piling up in
        // the scope.
        scope.reset()
        val (averageBar, averageLabel) = scope.createRefs()

        val spacingXS = AppTheme.sizes.innerSpacingXS
        CocoTextBadge(
            modifier = with(scope) {
                Modifier.constrainAs(averageLabel) {
                    // The label goes below the line when the line sits less than spacingXS from
                    // the top, because there is no room above it there. Otherwise it goes above
                    // the line.
                    if (averageLineOffset < spacingXS) {
                        top.linkTo(averageBar.top, spacingXS)
                    } else {
                        bottom.linkTo(averageBar.top, spacingXS)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            },
            label = this.averageLabel
        )

        Box(
            modifier = with(scope) {
                Modifier.constrainAs(averageBar) {
                    top.linkTo(parent.top, averageLineOffset)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(averageLineColor)
            )
        }

        // The first constraint set fills both states; later ones are sent through the channel
        SideEffect {
            // Snapshot the constraints built in this composition so that later scope changes do
            // not alter the set handed on.
            val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
            if (start.value == null || end.value == null) {
                start.value = rawConstraintSet
                end.value = start.value
            } else {
                // trySend never suspends inside the side effect. If the channel cannot take the
                // set, it is dropped.
                channel.trySend(rawConstraintSet)
            }
        }
    }
}
