package de.garmerex.app.infrastructure.uicomponents.compose.components.popup

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/**
 * The default throws, so reading this without a provider above the caller fails at runtime instead
 * of using a fallback state.
 */
val LocalPopUpState = compositionLocalOf<CocoPopUpHostState> {
    throw IllegalStateException("Current Composable is not wrapped in CocoScaffold or CocoBottomSheetScaffold")
}

@Composable
fun rememberCocoPopUpHostState(state: CocoPopUpHostState = CocoPopUpHostState()) = remember { state }

@Composable
fun CocoPopUpHost(
    hostState: CocoPopUpHostState,
    modifier: Modifier = Modifier,
    popUpContent: @Composable (PopUpData) -> Unit
) {
    val popUp = hostState.currentPopUpData
    val visibleState = remember { hostState.animVisibleState }
    // Starts true, turns false whenever pop-up content composes, and goes back to true only after
    // the exit animation has fully ended.
    var isRendered by remember { mutableStateOf(true) }
    // Setting the target to false starts the exit animation; the data is cleared later, once the
    // animation has settled.
    val onDismiss: () -> Unit = remember(visibleState, popUp) {
        {
            visibleState.targetState = false
            popUp?.dismiss()
        }
    }

    // Runs a pending back navigation once the pop-up has finished its exit animation.
    LaunchedEffect(isRendered) {
        if (isRendered) {
            hostState.navigateBack?.let {
                // Cleared after running so a pending back navigation fires only once.
                hostState.navigateBackHandler()
                hostState.navigateBack = null
            }
        }
    }
    LaunchedEffect(visibleState.targetState, visibleState.currentState) {
        // Both states false means the exit animation has finished, so clearing the data now cannot
        // cut the animation short.
        if (!visibleState.targetState && !visibleState.currentState) {
            hostState.fullscreen = false
            hostState.currentPopUpData = null
            isRendered = true
        }
    }

    // Only intercepts back while the pop-up is fully shown and dismissible; a pop-up's own onBack
    // takes precedence over the default dismiss.
    BackHandler(visibleState.currentState && popUp?.dismissible == true) {
        (popUp?.onBack ?: onDismiss).invoke()
    }

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = if (hostState.fullscreen) {
            slideInVertically(initialOffsetY = { fullHeight -> fullHeight })
        } else {
            fadeIn()
        },
        exit = if (hostState.fullscreen) {
            slideOutVertically(targetOffsetY = { fullHeight -> fullHeight })
        } else {
            fadeOut()
        }
    ) {
        popUp?.let {
            // Marks content as on screen, which holds back a pending navigateBack until the exit
            // completes.
            isRendered = false
            popUpContent(it)
        }
    }
}

@Composable
fun PopUpEffect(
    show: Boolean,
    dismissible: Boolean = true,
    fullscreen: Boolean = false,
    block: () -> CocoPopUpData,
) {
    val coroutineScope = rememberCoroutineScope()
    val popUpState = LocalPopUpState.current
    // block runs on every recomposition, and the latest result is what the launched show uses.
    val blockRemember by rememberUpdatedState(block())
    // When show or the current data changes, onDispose first dismisses, then the pop-up is shown
    // again if show is true.
    DisposableEffect(show, popUpState.currentPopUpData) {
        if (show) {
            coroutineScope.launch {
                popUpState.show(blockRemember, dismissible, null, fullscreen)
            }
        }
        onDispose {
            popUpState.dismiss()
        }
    }
}
