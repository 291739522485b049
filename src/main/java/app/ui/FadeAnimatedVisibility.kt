/*
 * Shows or hides a row of optional composable slots behind a fade animation lasting
 * transitionDuration milliseconds, or no time at all; a preview renders it with defaults inside
 * the app theme.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

const val BASE_FLAG = 0

/**
 * With the defaults, the content fades for 400 ms. Passing skipTransition = false makes both fades
 * use tween(0), so the content switches instantly.
 */
@Composable
fun FadeAnimatedVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    skipTransition: Boolean = true,
    transitionDuration: Int = 400,
    onDismiss: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // When skipTransition is false the fade runs with a zero duration
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(if (skipTransition) transitionDuration else 0)),
        exit = fadeOut(animationSpec = tween(if (skipTransition) transitionDuration else 0)),
    ) {
        // The result's invoke runs inside the animated scope, so whatever it draws fades with
        // visible.
        RowBarContent(modifier, onDismiss, content, footerContent, trailingContent).run { invoke() }
    }
}

@Composable
fun FadeAnimatedVisibilityPreview() {
    AppTheme {
        // All defaults apply, so it renders visible with every slot null.
        FadeAnimatedVisibility()
    }
}
