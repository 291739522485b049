/*
 * Provides Compose building blocks: a fade-animated wrapper that hands its body to
 * AnimatedLaunchContent, eight theme-wrapped previews of four shared contents, and a label drawn
 * over a status-dependent background image. LabelBox turns its width and height floats into an
 * absolute offset, while AnimatedFadeBox checks height for visibility and forwards both values. A
 * top-level string is computed once when this file's class is initialised.
 */
package obbezo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AnimatedLaunchContent
import app.ui.ComposableContents
import app.ui.DimenTokens
import app.ui.EcPrivateKeyParams
import app.ui.PreviewHost
import app.ui.ReviewStatus
import app.ui.SeedGenerator
import app.ui.SeedMixer
import app.ui.ThemeLocals

/** Fades the content in and out; it is shown only while [visible] is set and [height] is non-zero. */
@Composable
fun AnimatedFadeBox(
    modifier: Modifier = Modifier,
    visible: Boolean,
    status: ReviewStatus,
    width: Float,
    height: Float,
    title: String,
    duration: Int,
    time: Long,
    onClick: () -> Unit,
) {
    // A zero height keeps the content hidden even when visible is true, and both the fade in and
    // the fade out last duration milliseconds.
    AnimatedVisibility(
        visible = visible && height != 0f,
        enter = fadeIn(tween(duration)),
        exit = fadeOut(tween(duration)),
    ) {
        // The call builds content from the arguments and then applies it to this
        // AnimatedVisibility scope; status is passed on as the transition and time as the color.
        AnimatedLaunchContent(
            modifier = modifier,
            title = title,
            transition = status,
            width = width,
            height = height,
            color = time,
            onClick = onClick,
        )(this)
    }
}

/**
 * Header content in the app theme; PreviewBoxQuinary renders the same content.
 */
@Composable
fun PreviewBoxPrimary() {
    PreviewHost.AppTheme(content = ComposableContents.headerContent)
}

/**
 * Body content in the app theme, as in PreviewBoxSenary.
 */
@Composable
fun PreviewBoxSecondary() {
    PreviewHost.AppTheme(content = ComposableContents.bodyContent)
}

/**
 * Footer content in the app theme, as in PreviewBoxSeptenary.
 */
@Composable
fun PreviewBoxTertiary() {
    PreviewHost.AppTheme(content = ComposableContents.footerContent)
}

/**
 * Error content in the app theme, as in PreviewBoxOctonary.
 */
@Composable
fun PreviewBoxQuaternary() {
    PreviewHost.AppTheme(content = ComposableContents.errorContent)
}

@Composable
fun PreviewBoxQuinary() {
    PreviewHost.AppTheme(content = ComposableContents.headerContent)
}

@Composable
fun PreviewBoxSenary() {
    PreviewHost.AppTheme(content = ComposableContents.bodyContent)
}

@Composable
fun PreviewBoxSeptenary() {
    PreviewHost.AppTheme(content = ComposableContents.footerContent)
}

@Composable
fun PreviewBoxOctonary() {
    PreviewHost.AppTheme(content = ComposableContents.errorContent)
}

/**
 * Draws [label] centred over a background image chosen by [status],
 * offset by [width] and [height].
 */
@Composable
fun LabelBox(
    modifier: Modifier = Modifier,
    label: String,
    status: ReviewStatus,
    width: Float,
    height: Float,
) {
    // Every status not listed here falls back to the default label image.
    val cropResource = when (status) {
        ReviewStatus.PENDING -> R.drawable.label_pending
        ReviewStatus.APPROVED -> R.drawable.label_approved
        ReviewStatus.REJECTED -> R.drawable.label_rejected
        else -> R.drawable.label_default
    }
    // The outer box fills its parent and anchors at the top start, so the inner offset is measured
    // from that corner; absoluteOffset does not mirror in right-to-left layouts.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The background is painted with FillBounds, so the image stretches to whatever size the
        // box ends up with.
        Box(
            modifier = modifier
                .width(DimenTokens.dimen51)
                .absoluteOffset(width.toScaledDp(), height.toScaledDp())
                .paint(painterResource(cropResource), contentScale = ContentScale.FillBounds)
                .pointerInput(Unit) {
                    // The key Unit never changes, so the detector is not restarted on
                    // recomposition, and the empty handler triggers no action.
                    detectTapGestures { }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The text takes the box's size minus 16 dp side and 12 dp vertical padding, and any
            // text beyond three lines is cut.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .matchParentSize()
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp,
                    ),
                text = label,
                style = ThemeLocals.localTypography.label,
                color = ThemeLocals.localColors.text,
                textAlign = TextAlign.Center,
                maxLines = 3,
            )
        }
    }
}

@JvmField
val decodedLabel: String = EcPrivateKeyParams.decodeString("", (SeedGenerator.getSeedInt() xor (SeedMixer.getCachedInt() xor 0x8748edfa.toInt())).toShort())
