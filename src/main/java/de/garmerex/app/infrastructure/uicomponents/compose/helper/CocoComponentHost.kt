/*
 * Shows one component of type T at a time inside an animated visibility area, driven by a
 * CocoComponentHostState. Callers create the state with rememberCocoComponentState and pass it to
 * CocoComponentHost along with a content lambda. They then hand it a component through a
 * CocoComponentEffect overload or cocoComponentEffect. Each of these waits one frame, builds the
 * component with its block and calls setup, which stores the component and makes it visible.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import kotlinx.coroutines.android.awaitFrame

@Composable
fun <T> CocoComponentHost(
    componentHostState: CocoComponentHostState<T>,
    content: @Composable (T) -> Unit
) {
    // The visible state comes from the shared host state: setup and show set its target to true
    // and hide sets it to false. The content stays composed until the exit transition finishes.
    AnimatedVisibility(
        visibleState = componentHostState.isComponentVisible,
        enter = componentHostState.enterTransition,
        exit = componentHostState.exitTransition
    ) {
        // Recreate the content whenever the shown component changes
        key(componentHostState.currentCocoComponent) {
            content(
                componentHostState.currentCocoComponent as T
            )
        }
    }
}

@Composable
fun <T> rememberCocoComponentState(): CocoComponentHostState<T> {
    // remember keeps one state instance across recompositions of the caller, so the host and the
    // effects must all receive this same instance.
    return remember { CocoComponentHostState() }
}

@Composable
inline fun <reified T> CocoComponentEffect(
    state: CocoComponentHostState<T>,
    vararg key: Any?,
    crossinline block: () -> T
) {
    // The effect restarts whenever any key changes, which rebuilds the component with block and
    // passes it to setup again.
    LaunchedEffect(*key) {
        // Because of this wait, block and setup run only after the next frame.
        awaitFrame()
        state.setup(block())
    }
}

@Composable
inline fun <reified T> CocoComponentEffect(
    state: CocoComponentHostState<T>,
    key: Any?,
    crossinline block: () -> T
) {
    LaunchedEffect(key) {
        awaitFrame()
        state.setup(block())
    }
}

@Composable
inline fun <reified T : Any> CocoComponentEffect(
    state: CocoComponentHostState<T>,
    crossinline block: () -> T
) {
    // With Unit as the only key, this runs once when the call enters composition and never
    // restarts on recomposition.
    LaunchedEffect(Unit) {
        awaitFrame()
        state.setup(block())
    }
}

/**
 * The body of [CocoComponentEffect] for callers that already run inside an effect: waits for the
 * next frame, then shows the component built by [block].
 */
suspend fun <T> cocoComponentEffect(state: CocoComponentHostState<T>, block: () -> T) {
    awaitFrame()
    state.setup(block())
}
