package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.State
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpData

/**
 * Once the state is Complete and its opening animation has played to the end, the screen hands over to home.
 */
internal fun authenticationLoadingEffect(
    state: CocoPopUpData.AuthenticationLoading.State,
    navigateToHome: () -> Unit,
    animationProgress: State<Float>,
) {
    if (state is CocoPopUpData.AuthenticationLoading.State.Complete && animationProgress.value == 1f) {
        navigateToHome()
    }
}
