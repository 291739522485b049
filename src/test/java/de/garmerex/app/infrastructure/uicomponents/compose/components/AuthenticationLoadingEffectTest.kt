/*
 * Calls authenticationLoadingEffect as a plain function, with no Compose rule. Navigation runs
 * only when the state is Complete and the progress value is 1.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.mutableFloatStateOf
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpData.AuthenticationLoading.State
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthenticationLoadingEffectTest {
    @Test
    fun navigatesHomeOnlyWhenCompleteAnimationHasEnded() {
        var calls = 0
        // Full progress in the Initial state does not navigate.
        authenticationLoadingEffect(State.Initial, { calls++ }, mutableFloatStateOf(1f))
        // Complete at half progress does not navigate yet.
        authenticationLoadingEffect(State.Complete, { calls++ }, mutableFloatStateOf(0.5f))
        assertEquals(0, calls)
        authenticationLoadingEffect(State.Complete, { calls++ }, mutableFloatStateOf(1f))
        assertEquals(1, calls)
    }
}
