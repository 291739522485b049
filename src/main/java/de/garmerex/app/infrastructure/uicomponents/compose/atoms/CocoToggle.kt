/*
 * Renders a toggle that shows either a looping Lottie loading animation or a switch with a drawn
 * track and a draggable thumb, depending on the given ToggleState. The caller owns the state: taps
 * (toggleable) and drags (swipeable) only report the wanted state through onToggle.
 * rememberSwipeableStateFor keeps a SwipeableState synced with toggleState in both directions. A
 * new external value animates the thumb, and a settled drag is reported back. SwitchImpl draws the
 * track on a Canvas and places the thumb from the swipeable offset. It raises the thumb's
 * elevation while a press or drag is active.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.SwitchColors
import androidx.compose.material.ripple
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.minimumTouchTargetSize
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import kotlin.math.roundToInt

private val TrackWidth = 52.dp
/**
 * Equal to the thumb diameter, so the round-capped track line becomes a pill exactly as tall as
 * the switch.
 */
private val TrackStrokeWidth = 32.dp
private val ThumbDiameter = 32.dp
private val ThumbRippleRadius = 24.dp
private val DefaultSwitchPadding = 4.dp
private val SwitchWidth = TrackWidth
private val SwitchHeight = ThumbDiameter
/**
 * Distance the thumb travels: 52dp - 32dp = 20dp, converted to pixels as the On anchor.
 */
private val ThumbPathLength = SwitchWidth - SwitchHeight
/**
 * 100 ms tween for the thumb moving to its anchor, both after a drag and after an external state
 * change.
 */
private val AnimationSpec = TweenSpec<Float>(
    durationMillis = 100
)
private val ThumbDefaultElevation = 4.dp
private val ThumbDisabledElevation = 0.dp
private val ThumbPressedElevation = 8.dp

@Composable
fun CocoToggle(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    toggleState: ToggleState,
    onToggle: (ToggleState) -> Unit = {},
    enabled: Boolean = true,
) {
    // The Loading branch draws no switch and takes no input, so onToggle and enabled are not used
    // there.
    when (toggleState) {
        ToggleState.Loading -> {
            Loading(
                modifier = modifier.testTagWithPrefix(prefix = testTagPrefix, testTag = "Toggle"),
            )
        }

        ToggleState.On, ToggleState.Off -> {
            CocoSwitch(
                modifier = modifier
                    .testTagWithPrefix(prefix = testTagPrefix, testTag = "Toggle")
                    .semantics(mergeDescendants = true) {
                        // Merged semantics expose the switch as one accessibility node, which is
                        // marked disabled when input is off.
                        if(!enabled) disabled()
                    },
                toggleState = toggleState,
                onToggle = onToggle,
                enabled = enabled,
            )
        }
    }
}

@Composable
private fun Loading(
    modifier: Modifier
) {
    val compositionResult: LottieCompositionResult = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_active_24px)
    )

    // Same size chain as CocoSwitch (touch target, 4dp padding, 52x32 box), so the layout keeps
    // its size when switching between loading and the switch.
    Box(
        modifier = modifier
            .minimumTouchTargetSize()
            .wrapContentSize(Alignment.Center)
            .padding(DefaultSwitchPadding)
            .requiredSize(SwitchWidth, SwitchHeight)
    ) {
        // Loops the animation until the state leaves Loading and this composable leaves the
        // composition.
        LottieAnimation(
            modifier = Modifier.fillMaxSize(),
            composition = compositionResult.value,
            iterations = LottieConstants.IterateForever,
        )
    }
}

@Composable
private fun CocoSwitch(
    modifier: Modifier = Modifier,
    toggleState: ToggleState,
    onToggle: ((ToggleState) -> Unit),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val density = LocalDensity.current
    // For example, at density 2.0 the 20dp path becomes 40px, the offset of the On anchor.
    val thumbPx = with(density) { ThumbPathLength.toPx() }
    val swipeableState = rememberSwipeableStateFor(
        value = toggleState,
        onValueChange = onToggle,
        animationSpec = AnimationSpec
    )
    // Under RTL the horizontal drag direction is reversed.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Both modifiers share one interactionSource, so SwitchImpl sees taps and drags alike. With
    // anchors 0 and thumbPx and a 0.5 fractional threshold, a drag released past half the path
    // (20px of 40px) settles on the other state. A tap maps the Boolean to On or Off and calls
    // onToggle directly.
    Box(
        modifier = modifier
            .minimumTouchTargetSize()
            .toggleable(
                value = toggleState == ToggleState.On,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = remember(onToggle){{ toggled ->
                    onToggle(if (toggled) ToggleState.On else ToggleState.Off) }
                }
            )
            .swipeable(
                state = swipeableState,
                anchors = mapOf(
                    0f to ToggleState.Off,
                    thumbPx to ToggleState.On
                ),
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                orientation = Orientation.Horizontal,
                enabled = enabled,
                reverseDirection = isRtl,
                interactionSource = interactionSource,
                resistance = null
            )
            .wrapContentSize(Alignment.Center)
            .padding(DefaultSwitchPadding)
            .requiredSize(SwitchWidth, SwitchHeight),
    ) {
        // The thumb offset is passed as State rather than a Float, so it is read inside the offset
        // lambda during layout.
        SwitchImpl(
            scope = this,
            checked = toggleState == ToggleState.On,
            enabled = enabled,
            colors = SwitchDefaults.colors(),
            thumbOffset = swipeableState.offset,
            interactionSource = interactionSource
        )
    }
}


/**
 * Draws inside CocoSwitch's Box through the passed BoxScope. The track fills the box, and the
 * thumb is aligned at the start and shifted by the swipe offset.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun SwitchImpl(
    scope: BoxScope,
    checked: Boolean,
    enabled: Boolean,
    colors: SwitchColors,
    thumbOffset: State<Float>,
    interactionSource: InteractionSource
) {
    // Tracks pressed and dragged interactions that are still active
    val interactions = remember { mutableStateListOf<Interaction>() }

    // Each Release or Cancel removes its matching Press or Start, so the list holds only
    // interactions still in progress. The collection restarts if interactionSource changes.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }

    val hasInteraction = interactions.isNotEmpty()
    // Disabled gives 0dp. An active press or drag gives 8dp. Otherwise the thumb gets 4dp.
    val elevation = if (!enabled) ThumbDisabledElevation else
        if (hasInteraction) ThumbPressedElevation else
            ThumbDefaultElevation

    //draw track
    val trackColor = colors.trackColor(enabled, checked)
    // Fills the 52x32 box, so drawTrack's pixel coordinates start at the box's left edge.
    val trackInnerPadding = scope.run {
        Modifier
            .align(Alignment.Center)
            .fillMaxSize()
    }
    Canvas(trackInnerPadding) {
        drawTrack(trackColor.value, TrackWidth.toPx(), TrackStrokeWidth.toPx())
    }

    //draw thumb
    val thumbColor = colors.thumbColor(enabled, checked)
    val thumbElevationSurface = LocalElevationOverlay.current
    // The elevation overlay is applied only when the thumb color equals the theme's surface color
    // and an overlay is provided. The overlay uses the surrounding absolute elevation plus the
    // thumb's own.
    val isSurface = MaterialTheme.colors.surface == thumbColor.value
    val absoluteElevation = LocalAbsoluteElevation.current + elevation
    val thumbColorComposite = if (thumbElevationSurface != null && isSurface) {
        thumbElevationSurface.apply(thumbColor.value, absoluteElevation)
    } else {
        thumbColor.value
    }

    // The offset lambda reads the swipe offset during placement, so dragging moves the thumb
    // without recomposing it. The 4dp padding inside the 32dp size leaves a 24dp visible circle.
    // The shadow and the background are drawn on that circle, while the unbounded ripple uses a
    // 24dp radius.
    val thumbShadow = scope.run {
        Modifier
            .align(Alignment.CenterStart)
            .offset { IntOffset(thumbOffset.value.roundToInt(), 0) }
            .indication(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = ThumbRippleRadius
                )
            )
            .requiredSize(ThumbDiameter)
            .padding(4.dp)
            .shadow(elevation, CircleShape, clip = false)
            .background(thumbColorComposite, CircleShape)
    }
    Spacer(thumbShadow)
}

/**
 * Draws the track as one thick line with round caps. With a 32px stroke and 52px width, the line
 * runs from x=16 to x=36 at the vertical center. The caps extend it by 16px on each side, so it
 * covers 0..52.
 */
private fun DrawScope.drawTrack(
    trackColor: Color,
    trackWidth: Float,
    strokeWidth: Float
) {
    val strokeRadius = strokeWidth / 2
    val checkedOffset = Offset(strokeRadius, center.y)
    val uncheckedOffset = Offset(trackWidth - strokeRadius, center.y)

    drawLine(
        trackColor,
        checkedOffset,
        uncheckedOffset,
        strokeWidth,
        StrokeCap.Round
    )
}

/**
 * Bridges an externally owned value and a SwipeableState. Outside changes animate the state, and a
 * state settled by dragging is reported through onValueChange.
 */
@Composable
private fun <T : Any> rememberSwipeableStateFor(
    value: T,
    onValueChange: (T) -> Unit,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec
): SwipeableState<T> {
    // Remembered without keys, so value seeds only the first state. Later values arrive through
    // the LaunchedEffect below.
    val swipeableState = remember {
        SwipeableState(
            initialValue = value,
            animationSpec = animationSpec,
            confirmStateChange = { true }
        )
    }
    val forceAnimationCheck = remember { mutableStateOf(false) }
    // Runs again when value changes or the flag flips, and animates only if the settled state
    // differs from the requested value.
    LaunchedEffect(value, forceAnimationCheck.value) {
        if (value != swipeableState.currentValue) {
            swipeableState.animateTo(value)
        }
    }
    // Example: value is Off and the user drags to On. currentValue becomes On, so
    // onValueChange(On) is called and the flag flips. If the caller still passes Off, the
    // restarted LaunchedEffect animates the thumb back to Off. If the caller passes On, nothing
    // moves.
    DisposableEffect(swipeableState.currentValue) {
        if (value != swipeableState.currentValue) {
            onValueChange(swipeableState.currentValue)
            forceAnimationCheck.value = !forceAnimationCheck.value
        }
        onDispose { }
    }
    return swipeableState
}

/**
 * Preview that stacks the Loading, Off and On states in a Column under AppTheme, with no-op
 * callbacks.
 */
@PreviewsDarkLight
@Composable
fun CocoTogglePreview(){
    AppTheme(
        content = {
            Column {
                LabeledPreviewBox(label = "Loading", displayToggle = false) {
                    CocoToggle(
                        toggleState = ToggleState.Loading,
                        onToggle = {}
                    )
                }

                LabeledPreviewBox(label = "Off", displayToggle = false) {
                    CocoToggle(
                        toggleState = ToggleState.Off,
                        onToggle = {}
                    )
                }

                LabeledPreviewBox(label = "On", displayToggle = false) {
                    CocoToggle(
                        toggleState = ToggleState.On,
                        onToggle = {}
                    )
                }
            }
        },
    )
}
