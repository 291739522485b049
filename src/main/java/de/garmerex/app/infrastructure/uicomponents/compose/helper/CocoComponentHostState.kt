/*
 * Holds what CocoComponentHost shows: the current component, whether it should be visible, and the
 * enter and exit transitions. The component and the transitions are snapshot state, so changing
 * them recomposes the host. Visibility is a transition state whose target the methods set and
 * whose current state follows the animation.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CocoComponentHostState<T> {
    internal var isComponentVisible = MutableTransitionState(false)

    /**
     * Reads the animated current state rather than the target, so it stays true during the exit
     * animation after hide.
     */
    val isVisible: Boolean
        get() = isComponentVisible.currentState

    var currentCocoComponent: T? by mutableStateOf(null)
        private set

    var enterTransition: EnterTransition by mutableStateOf(fadeIn())
    var exitTransition: ExitTransition by mutableStateOf(fadeOut())

    fun setup(cocoBar: T) {
        isComponentVisible.targetState = true
        this.currentCocoComponent = cocoBar
    }

    fun show() {
        // Before the first setup there is no component, so show leaves the host hidden.
        if (currentCocoComponent != null) {
            isComponentVisible.targetState = true
        }
    }

    fun hide() {
        isComponentVisible.targetState = false
    }
}
