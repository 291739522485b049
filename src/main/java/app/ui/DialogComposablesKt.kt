/*
 * Composable dialogs whose content sits in an animated, optionally self-dismissing panel.
 * ShowDialog composes a platform Dialog only while visible and hands its content to AnimatedPanel,
 * which slides, expands and fades the content in, and slides and fades it out. With auto-dismiss
 * on, the panel animates a remembered progress value from 0 to 1 each time it becomes visible.
 * While progress is below 1 it shows an accent indicator bar above the content, and once progress
 * reaches 1 it calls onDismiss. The caller must then set visible to false itself, because the
 * dialog window's own dismiss requests do nothing.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Theme-aware dialogs with animation.
 *
 * - Theme colors via [ThemeLocals]
 * - Animated slide/expand/fade entry and slide/fade exit transitions
 * - Only [visible] and the content are required
 */

// ============================================================================
// CONSTANTS
// ============================================================================

/** Exit animation duration in milliseconds. */
const val animationDurationMs = 300L

/** Zero dp value. */
val ZeroDp = 0.dp

// ============================================================================
// DIALOG
// ============================================================================

/**
 * Dialog hosting an [AnimatedPanel].
 *
 * @param modifier Modifier for the panel
 * @param visible Whether the dialog is shown
 * @param autoDismissEnabled Passed on to the panel
 * @param onDismiss Callback when the panel dismisses itself
 * @param content Composable content to display inside the dialog
 */
@Composable
fun ShowDialog(
    modifier: Modifier = Modifier,
    visible: Boolean,
    autoDismissEnabled: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // When visible is false no Dialog is composed at all, so the panel below is only ever handed
    // visible as true from here.
    if (visible) {
        Dialog(
            // Dismiss requests from the window are ignored; the panel decides itself
            onDismissRequest = { },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            // autoDismissEnabled comes from this function, whose default is true, not from the
            // panel's default of false, so dialogs shown here auto-dismiss unless the caller turns
            // it off.
            AnimatedPanel(
                modifier = modifier,
                visible = visible,
                autoDismissEnabled = autoDismissEnabled,
                onDismiss = onDismiss,
                content = content,
            )
        }
    }
}

// ============================================================================
// PREVIEW
// ============================================================================

@Preview
@Composable
fun DialogPreview() {
    AppTheme {
        // Uses ShowDialog's defaults, so the preview includes the indicator bar and the
        // auto-dismiss progress.
        ShowDialog(visible = true) {
            SampleContent()
        }
    }
}

@Preview
@Composable
fun AlternateDialogPreview() {
    AppTheme {
        ShowDialog(visible = true) {
            AlternateSampleContent()
        }
    }
}

// ============================================================================
// SUB-COMPOSABLES
// ============================================================================

@Composable
fun AnimatedPanel(
    modifier: Modifier = Modifier,
    visible: Boolean,
    containerColor: Color = ThemeLocals.colors.surface,
    autoDismissEnabled: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current

    // Remembered float state, so the value survives recomposition and every animation frame that
    // writes it recomposes the indicator check and the dismiss check below.
    var progress by remember { mutableFloatStateOf(0f) }
    // Plain local, not remembered, so it starts at 0f every time AnimatedPanel runs.
    var lastProgress = 0f

    // Keyed on visible: each change cancels any running progress animation and runs the block
    // again, so hiding stops the progress and showing restarts it.
    LaunchedEffect(visible) {
        // Run the auto-dismiss progress each time the panel becomes visible
        if (autoDismissEnabled && visible) {
            // Clears a 1f left over from an earlier showing before the new run begins.
            progress = 0f
            // animate is given no animation spec, so the length of the progress follows its
            // default spring and not animationDurationMs; the coroutine suspends until the value
            // settles at 1.
            animate(initialValue = 0f, targetValue = 1f) { value, _ -> progress = value }
        }
    }

    // On entry the content starts shifted up by spacingMedium, converted to pixels with the
    // current density, expands from its top edge and fades in from 30% opacity. On exit it moves
    // down by half its own height over animationDurationMs while fading out, e.g. 200 px for a 400
    // px tall panel.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { with(density) { -DimenTokens.spacingMedium.roundToPx() } }
        ) + expandVertically(
            expandFrom = Alignment.Top
        ) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically(
            animationSpec = tween(durationMillis = animationDurationMs.toInt()),
            targetOffsetY = { it / 2 }
        ) + fadeOut(),
    ) {
        Column(
            modifier = modifier.background(containerColor),
        ) {
            // The bar shows only while auto-dismiss is running and disappears, together with its
            // spacer, once progress reaches 1f.
            IndicatorBar(visible = autoDismissEnabled && progress < 1f)
            content()
        }

        // Dismiss once when the progress completes
        if (autoDismissEnabled && progress >= 1f && lastProgress < 1f) {
            onDismiss?.invoke()
        }
        lastProgress = progress
    }
}

/**
 * Centered accent bar of the indicator size with rounded corners, followed by a spacingMedium gap.
 * When visible is false it emits nothing and takes no space. It needs ColumnScope for the
 * horizontal centering.
 */
@Composable
fun ColumnScope.IndicatorBar(visible: Boolean) {
    if (visible) {
        Box(
            modifier = Modifier
                .width(DimenTokens.indicatorWidth)
                .height(DimenTokens.indicatorHeight)
                .align(Alignment.CenterHorizontally)
                .background(ThemeLocals.colors.accent, RoundedCornerShape(DimenTokens.indicatorCornerRadius)),
        )
        Spacer(Modifier.height(DimenTokens.spacingMedium))
    }
}

/**
 * Draws the same thing as IndicatorBar: a centered, rounded accent bar plus a spacingMedium gap,
 * or nothing when visible is false.
 */
@Composable
fun ColumnScope.DragHandle(visible: Boolean) {
    if (visible) {
        Box(
            modifier = Modifier
                .width(DimenTokens.indicatorWidth)
                .height(DimenTokens.indicatorHeight)
                .align(Alignment.CenterHorizontally)
                .background(ThemeLocals.colors.accent, RoundedCornerShape(DimenTokens.indicatorCornerRadius)),
        )
        Spacer(Modifier.height(DimenTokens.spacingMedium))
    }
}

/**
 * Sample dialog body with a centered title, a spacingMedium gap and a description. Below them sit
 * a full-width primary button and a full-width outlined button, each spaced spacingSmall from the
 * item above, with click handlers that do nothing.
 */
@Composable
fun SampleContent() {
    Column {
        // 1. Title
        Text(
            text = "",
            color = ThemeLocals.colors.accent,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(Modifier.height(DimenTokens.spacingMedium))

        // 2. Description
        Text(
            text = "",
            color = ThemeLocals.colors.accent,
        )

        // Actions
        LottieActionButton(
            modifier = Modifier.fillMaxWidth().padding(top = DimenTokens.spacingSmall),
            icon = null,
            label = "",
            buttonStyle = ButtonStyle.PRIMARY,
            onClicked = { },
        )

        LottieActionButton(
            modifier = Modifier.fillMaxWidth().padding(top = DimenTokens.spacingSmall),
            icon = null,
            label = "",
            buttonStyle = ButtonStyle.OUTLINED,
            onClicked = { },
        )
    }
}

/**
 * Same layout and button styles as SampleContent, shown by the alternate preview.
 */
@Composable
fun AlternateSampleContent() {
    Column {
        // 1. Title
        Text(
            text = "",
            color = ThemeLocals.colors.accent,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(Modifier.height(DimenTokens.spacingMedium))

        // 2. Description
        Text(
            text = "",
            color = ThemeLocals.colors.accent,
        )

        // Actions
        LottieActionButton(
            modifier = Modifier.fillMaxWidth().padding(top = DimenTokens.spacingSmall),
            icon = null,
            label = "",
            buttonStyle = ButtonStyle.PRIMARY,
            onClicked = { },
        )

        LottieActionButton(
            modifier = Modifier.fillMaxWidth().padding(top = DimenTokens.spacingSmall),
            icon = null,
            label = "",
            buttonStyle = ButtonStyle.OUTLINED,
            onClicked = { },
        )
    }
}
