/*
 * Holds the floating action button in a shared host state and lets composables set it. A
 * composition local supplies that state. FloatingActionButtonEffect reads it and hands its block
 * to cocoComponentEffect inside a coroutine. CocoFloatingActionButtons animates visibility with
 * the state's visible flag and transitions, and draws the current component.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.garmerex.app.infrastructure.uicomponents.compose.helper.CocoComponentHostState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.cocoComponentEffect

/**
 * Reading this local where no state is provided throws, so both functions below must be called
 * inside a composable that provides it.
 */
val LocalFabState = compositionLocalOf<CocoComponentHostState<FloatingActionButton>> {
    throw IllegalStateException(
        "Current Composable is not wrapped in CocoScaffold or CocoBottomSheetScaffold"
    )
}

@Composable
internal fun CocoFloatingActionButtons(floatingActionButtonState: CocoComponentHostState<FloatingActionButton>) {
    AnimatedVisibility(
        visibleState = floatingActionButtonState.isComponentVisible,
        enter = floatingActionButtonState.enterTransition,
        exit = floatingActionButtonState.exitTransition,
    ) {
        // Keyed by the current component so a change of button gets its own composition
        key(floatingActionButtonState.currentCocoComponent) {
            val currentCocoComponent = floatingActionButtonState.currentCocoComponent
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // Only Chat draws anything; Location and null leave the Box empty while the
                // visibility animation still runs.
                when (currentCocoComponent) {
                    is FloatingActionButton.Chat -> {
                        CocoChatFloatingActionButton(
                            timeInSeconds = currentCocoComponent.timeInSeconds,
                            unreadMessage = currentCocoComponent.unreadMessage,
                            warnAt = currentCocoComponent.warnAt,
                            onClick = currentCocoComponent.onClick
                        )
                    }

                    is FloatingActionButton.Location, null -> {}
                }
            }
        }
    }
}

@Composable
fun FloatingActionButtonEffect(
    vararg key: Any,
    block: () -> FloatingActionButton
) {
    // The local is read here during composition, because the launched coroutine below cannot read
    // composition locals.
    val state = LocalFabState.current
    // Each key value is passed on as a separate effect key
    LaunchedEffect(*key) {
        // The block is captured when the effect launches, so a new block passed without a changed
        // key is not used.
        cocoComponentEffect(state, block)
    }
}
