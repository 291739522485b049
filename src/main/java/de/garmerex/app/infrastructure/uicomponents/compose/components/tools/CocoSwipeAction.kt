/*
 * Wraps a row of content in a horizontally draggable box that can be swiped left to trigger a
 * primary action or right to trigger a secondary one. The anchors are rebuilt from the measured
 * width on each composition. A long-running effect watches which anchor the drag settles on and
 * runs the matching onSwipe callback. It then either locks the content in place or animates it
 * back to rest. Behind the moving content, SwipeActionBackground draws whichever action the
 * current offset direction exposes.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collectLatest

/**
 * Fraction of the distance between two anchors that a release must pass to settle on the next
 * anchor; with a 1000px width, releasing beyond 400px from rest settles on the action anchor.
 */
internal const val DISMISS_THRESHOLD = 0.4f

@Composable
internal fun CocoSwipeAction(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    primaryAction: CocoSwipeActionData? = null,
    secondaryAction: CocoSwipeActionData? = null,
    content: @Composable RowScope.() -> Unit
) {
    // Remembered per primaryAction instance; a left swipe exposes the right edge, so its label is
    // aligned to CenterEnd.
    val primaryActionItem = remember(primaryAction) {
        primaryAction?.let {
            SwipeActionItem(
                swipeActionData = it,
                testTag = "primaryAction",
                alignment = Alignment.CenterEnd
            )
        }
    }

    val secondaryActionItem = remember(secondaryAction) {
        secondaryAction?.let {
            SwipeActionItem(
                swipeActionData = it,
                testTag = "secondaryAction",
                alignment = Alignment.CenterStart
            )
        }
    }

    // Set to false once a staySwiped action fires; nothing here sets it back to true, so dragging
    // stays off for the rest of this composable's lifetime.
    val anchoredDraggableEnabled = remember { mutableStateOf(true) }

    val decaySpec = rememberSplineBasedDecay<Float>()

    // Created once with only the Resting anchor because the width is unknown until
    // BoxWithConstraints measures. The infinite velocity threshold means a fling alone never
    // selects another anchor; only the positional threshold does.
    val draggableState = remember {
        AnchoredDraggableState(
            initialValue = SwipeComponentValue.Resting,
            anchors = DraggableAnchors {
                SwipeComponentValue.Resting at 0f
            },
            positionalThreshold = { distance: Float -> distance * DISMISS_THRESHOLD },
            velocityThreshold = { Float.POSITIVE_INFINITY },
            snapAnimationSpec = spring(),
            decayAnimationSpec = decaySpec
        )
    }

    // Lets the collector started once below read the latest action items without restarting the
    // effect.
    val currentPrimaryActionItem = rememberUpdatedState(primaryActionItem)
    val currentSecondaryActionItem = rememberUpdatedState(secondaryActionItem)

    // Keyed on a state remembered once, so the collector lives as long as the composable;
    // collectLatest cancels a pending animateTo if the settled value changes meanwhile.
    LaunchedEffect(draggableState) {
        snapshotFlow { draggableState.settledValue }
            .collectLatest { component ->
                val item = when (component) {
                    SwipeComponentValue.ToLeft -> currentPrimaryActionItem.value
                    SwipeComponentValue.ToRight -> currentSecondaryActionItem.value
                    else -> return@collectLatest
                }

                // Skips the case where the side's action is null when the settle is observed.
                val swipeActionData = item?.swipeActionData ?: return@collectLatest
                val onSwipe = swipeActionData.onSwipe
                onSwipe.invoke()
                // A staying action leaves the content fully off screen with dragging disabled;
                // otherwise animating back settles on Resting, which the else branch above
                // ignores.
                if (swipeActionData.staySwiped) {
                    anchoredDraggableEnabled.value = false
                } else {
                    draggableState.animateTo(SwipeComponentValue.Resting)
                }
            }
    }

    BoxWithConstraints(modifier = modifier) {
        // Pixel width; anchoring at the full width means a completed swipe moves the content
        // entirely out of view.
        val maxWidth = this.constraints.maxWidth.toFloat()

        // Runs on every recomposition so anchors follow width and action changes; with neither
        // action present, only Resting exists and the content cannot move.
        draggableState.updateAnchors(
            newAnchors = DraggableAnchors {
                SwipeComponentValue.Resting at 0f

                if (primaryActionItem != null) {
                    SwipeComponentValue.ToLeft at -maxWidth
                }
                if (secondaryActionItem != null) {
                    SwipeComponentValue.ToRight at maxWidth
                }
            }
        )

        Box(
            modifier = Modifier.anchoredDraggable(
                state = draggableState,
                orientation = Orientation.Horizontal,
                enabled = anchoredDraggableEnabled.value
            )
        ) {
            // A positive offset means the content moved right, exposing the left side where the
            // secondary label sits. At zero or a negative offset, the primary item is chosen.
            val actionItem = if (draggableState.offset > 0) secondaryActionItem else primaryActionItem
            Row(
                modifier = Modifier.matchParentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                actionItem?.let {
                    SwipeActionBackground(
                        alignment = it.alignment,
                        data = it.swipeActionData,
                        testTag = it.testTag,
                        semanticPrefix = semanticPrefix
                    )
                }
            }
            // Reading the offset inside the offset lambda defers it to placement, so drag frames
            // move the content without recomposing.
            Row(
                modifier = Modifier.offset {
                    IntOffset(
                        draggableState.requireOffset().roundToInt(),
                        0
                    )
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                content()
            }
        }
    }
}

/**
 * Fills the space behind the content with the action's background color and places its label at
 * the given side, inside horizontal padding.
 */
@Composable
internal fun SwipeActionBackground(
    alignment: Alignment,
    data: CocoSwipeActionData,
    testTag: String,
    semanticPrefix: String? = null
) {
    Box(
        modifier = Modifier
            .testTagWithPrefix(semanticPrefix, "SwipeAction")
            .fillMaxSize()
            .background(data.backgroundColor)
            .padding(horizontal = AppTheme.dimension.dimension05)
    ) {
        Column(
            modifier = Modifier
                .align(alignment),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 75.dp cap makes long labels wrap into a narrow, centered block near the exposed
            // edge.
            CocoText(
                text = data.text,
                modifier = Modifier
                    .testTag(testTag)
                    .wrapContentWidth()
                    .widthIn(max = 75.dp),
                color = data.textColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body2Bolder
            )
        }
    }
}
