/*
 * Builds a full-screen confirmation screen with a Lottie animation in the upper-middle area, a
 * centred headline beneath it, an optional subline, and an optional primary button stacked above a
 * helper text pinned to the bottom. Both public overloads forward to CocoConfirmationBase and
 * differ only in whether button arguments are supplied. The animation plays once, and the moment
 * its progress reaches 1 drives the onAnimationEnd callback through a LaunchedEffect.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStandardButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Overload without a button: the base receives null for primaryButtonText and
 * onPrimaryButtonClick, so no button is composed.
 */
@Composable
fun CocoConfirmation(
    headlineText: String,
    sublineText: String? = null,
    helperText: String? = null,
    onAnimationEnd: (() -> Unit)? = null
) {
    CocoConfirmationBase(
        headlineText = headlineText,
        sublineText = sublineText,
        helperText = helperText,
        onAnimationEnd = onAnimationEnd
    )
}

/**
 * Overload that requires both the button text and the click handler, which guarantees the base
 * composes the button.
 */
@Composable
fun CocoConfirmation(
    headlineText: String,
    sublineText: String? = null,
    helperText: String? = null,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    onAnimationEnd: (() -> Unit)? = null
) {
    CocoConfirmationBase(
        headlineText = headlineText,
        sublineText = sublineText,
        helperText = helperText,
        primaryButtonText = primaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onAnimationEnd = onAnimationEnd
    )
}

/**
 * Shared layout for both overloads. It is public, so it can be called with only one of
 * primaryButtonText or onPrimaryButtonClick, and in that case no button appears.
 */
@Composable
@Suppress("LongMethod")
fun CocoConfirmationBase(
    headlineText: String,
    sublineText: String? = null,
    helperText: String? = null,
    primaryButtonText: String? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_check_white_160x160)
    )
    // With ignoreSystemAnimatorScale set to true, the device's animation scale setting does not
    // change the playback speed, so progress still runs through to 1.
    val progress by animateLottieCompositionAsState(composition, ignoreSystemAnimatorScale = true)

    // Notify the caller when the check animation has finished.
    val isFinished = progress == 1f
    // Keyed on isFinished, so the effect runs once while false, where it does nothing, and again
    // when progress first reaches 1. With the default single iteration, progress stays at 1, so
    // the callback fires once.
    LaunchedEffect(isFinished) {
        if (isFinished && onAnimationEnd != null) {
            onAnimationEnd()
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimension.dimension05)
            .systemBarsPadding()
    ) {
        // References let later siblings link to one another, for example the headline to the image
        // and the button to the helper.
        val (image, headline, subline, helper, button) = createRefs()

        val headlineStyle = AppTheme.typography.h3Lighter
        val sublineStyle = AppTheme.typography.body2Default
        val textSecondary = AppTheme.color.textSupplementary

        LottieAnimation(
            modifier = Modifier
                .constrainAs(image) {
                    // A bias of 0.37 places the animation 37% of the way down the free vertical
                    // space, which is above the centre.
                    linkTo(parent.top, parent.bottom, bias = 0.37f)
                    linkTo(parent.start, parent.end)
                },
            composition = composition
        )

        CocoText(
            text = headlineText,
            modifier = Modifier
                .padding(top = AppTheme.dimension.dimension11)
                .constrainAs(headline) {
                    // The headline follows directly below the animation, separated only by its top
                    // padding.
                    top.linkTo(image.bottom)
                    linkTo(parent.start, parent.end)
                },
            style = headlineStyle,
            textAlign = TextAlign.Center
        )
        // The subline is only composed when non-null and uses CocoText's default style with the
        // secondary colour.
        sublineText?.let { text ->
            CocoText(
                text = text,
                modifier = Modifier
                    .padding(top = AppTheme.dimension.dimension01)
                    .constrainAs(subline) {
                        top.linkTo(headline.bottom)
                        linkTo(parent.start, parent.end)
                    },
                color = textSecondary,
                textAlign = TextAlign.Center
            )
        }
        // The helper is always composed, with an empty string and Gone visibility when null, so
        // the button's link to helper.top always has a target.
        CocoText(
            text = helperText ?: "",
            modifier = Modifier
                .padding(vertical = AppTheme.dimension.dimension04)
                .constrainAs(helper) {
                    visibility = if (helperText != null) Visibility.Visible else Visibility.Gone
                    bottom.linkTo(parent.bottom)
                    linkTo(parent.start, parent.end)
                },
            style = sublineStyle,
            color = textSecondary,
            textAlign = TextAlign.Center
        )

        // Both values must be non-null for the button to render.
        if (onPrimaryButtonClick != null && primaryButtonText != null) {
            CocoStandardButton(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimension.dimension03)
                    .constrainAs(button) {
                        // The button sits just above the helper. When the helper is Gone, it
                        // collapses at the parent bottom, so the button ends near the bottom edge.
                        bottom.linkTo(helper.top)
                        linkTo(parent.start, parent.end)
                    },
                text = primaryButtonText,
                state = ButtonState.Enabled,
                isPrimary = true,
                onClick = onPrimaryButtonClick
            )
        }
    }
}
