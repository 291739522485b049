/*
 * Collects Modifier extensions that adjust click feedback, inset padding, test tags and rotation.
 * Those that need remembered or animated state are built with composed, so each element keeps its
 * own state. The flag-driven ones return the receiver itself when the flag is false, so they add
 * nothing to the chain.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role

/** A clickable modifier that shows no indication when pressed. */
fun Modifier.clickableWithoutIndication(
    interactionSource: MutableInteractionSource? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed {
    // Without a caller-supplied source, one is remembered per element, so the pressed state
    // survives recomposition.
    val source = interactionSource ?: remember { MutableInteractionSource() }

    clickable(
        interactionSource = source,
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick
    )
}

/**
 * Adds navigation bar padding to the composable if the [isBottomBarVisible] flag is _true_.
 * @param isBottomBarVisible flag which indicates if the bottom bar is shown or not.
 */
fun Modifier.applyNavigationBarPadding(isBottomBarVisible: Boolean) =
    if (isBottomBarVisible) navigationBarsPadding() else this

/**
 * When drawOverBottomBar is true, content is padded above the on-screen keyboard; otherwise the
 * chain is returned as is.
 */
fun Modifier.applyImePadding(drawOverBottomBar: Boolean) =
    if (drawOverBottomBar) imePadding() else this

/**
 * A null or blank prefix leaves the tag bare; prefix "login" with tag "button" yields
 * "login_button".
 */
fun Modifier.testTagWithPrefix(
    prefix: String?,
    testTag: String,
): Modifier =
    testTag(
        if (prefix.isNullOrBlank()) testTag else "${prefix}_$testTag",
    )

/**
 * 180 degree rotation animation
 *
 * @param expanded Boolean if the view is expanded
 * @return animation animation modifier
 */
fun Modifier.rotateOnExpand(expanded: Boolean): Modifier = composed {
    // Animates between 0 and -180 degrees over 250 ms. Toggling expanded mid-animation heads to
    // the new target from the current angle.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) -180f else 0f,
        animationSpec = tween(
            durationMillis = 250,
            delayMillis = 0,
            easing = FastOutLinearInEasing
        )
    )
    rotate(rotation)
}

/**
 * Pads only the left and right sides by the safe drawing insets, which cover system bars and
 * display cutouts; the top and bottom are not padded.
 */
fun Modifier.safeHorizontalInsets(): Modifier = composed {
    padding(
        WindowInsets.safeDrawing
            .only(WindowInsetsSides.Horizontal)
            .asPaddingValues()
    )
}
