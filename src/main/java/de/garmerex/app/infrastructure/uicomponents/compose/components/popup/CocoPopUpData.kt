package de.garmerex.app.infrastructure.uicomponents.compose.components.popup

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppRes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.CocoIllustration
import kotlinx.coroutines.flow.StateFlow

/**
 * Modal top level class defining data which is handled by [CocoPopUp].
 * See docs for implementations for details.
 */
sealed class CocoPopUpData {
    /**
     * Generic info PopUp. Shows illustration, headline and subline.
     * Primary button (optional) and tertiary close button (required) will be displayed in the bottom.
     */
    data class Info(
        val illustration: @Composable () -> Int,
        val headline: UiText,
        val subline: UiText,
        val primaryButtonText: UiText? = null,
        val onPrimaryButtonClick: (() -> Unit)? = null,
        val onCloseButtonClick: () -> Unit,
        val secondaryButtonText: UiText? = null,
        val onSecondaryButtonClick: () -> Unit = {},
    ) : CocoPopUpData()

    /**
     * Error PopUp. Shows illustration, headline and subline as well as a button the top right
     */
    data class Error(
        val illustration: @Composable () -> Int = { AppRes.illustration.error.x375.active },
        val headline: UiText,
        val subline: UiText? = null,
        val errorCode: UiText? = null,
        val topRightButtonText: UiText? = null,
        val onTopButtonClick: (() -> Unit)? = null,
        val primaryButtonText: UiText? = null,
        val onPrimaryButtonClick: () -> Unit = {},
        val secondaryButtonText: UiText? = null,
        val onSecondaryButtonClick: () -> Unit = {},
    ) : CocoPopUpData()

    /**
     * Simple PopUp. Shows headline and subline optional with helper and button text.
     */
    data class Confirmation(
        val headlineText: UiText,
        val sublineText: UiText? = null,
        val helperText: UiText? = null,
        val primaryButtonText: UiText? = null,
        val onPrimaryButtonClick: (() -> Unit)? = null,
        // called after confirmation
        val onComplete: (() -> Unit)? = null,
    ) : CocoPopUpData()

    /**
     * PopUp to show during login.
     * Shows a lottie animation, a headline and description taken from the current [State].
     */
    data class AuthenticationLoading(
        val stateProvider: StateFlow<State>,
        // loading is considered done
        val onComplete: () -> Unit,
    ) : CocoPopUpData() {
        // Each state bundles Android resource ids for both texts and the raw Lottie file, so the
        // popup can render everything from the current value of stateProvider alone. The class is
        // sealed with two objects, so a when over it is exhaustive without an else branch.
        sealed class State(val mainText: Int, val subText: Int, val animationRes: Int) {
            /**
             * Pairs the initial texts with a looping animation, which suits a wait of unknown
             * length.
             */
            data object Initial : State(
                mainText = R.string.Login_loading_mainTextInit,
                subText = R.string.Login_loading_subTextInit,
                animationRes = R.raw.lottie_vault_loop,
            )

            /**
             * Switches to the opening animation rather than the loop.
             */
            data object Complete : State(
                mainText = R.string.Login_loading_mainTextComplete,
                subText = R.string.Login_loading_subTextComplete,
                animationRes = R.raw.lottie_vault_opening,
            )
        }
    }

    /**
     * Consent PopUp. Show headline and subline.
     * Primary button (optional) and secondary button (optional) will be displayed in the bottom.
     */
    data class Consent(
        val illustration: @Composable () -> CocoIllustration,
        val headline: UiText,
        val subline: UiText,
        val primaryButtonText: UiText? = null,
        val onPrimaryButtonClick: () -> Unit = {},
        val secondaryButtonText: UiText? = null,
        val onSecondaryButtonClick: () -> Unit = {},
        val onCloseButtonClick: (() -> Unit)? = null,
    ) : CocoPopUpData()

    /**
     * Confirmation with loading dialog.
     * Shows [State.Loading] while an operation is in progress,
     * or [State.Confirmation] with a message and button.
     */
    data class LoadingConfirmation(
        val stateProvider: StateFlow<State>
    ) : CocoPopUpData() {
        // Unlike AuthenticationLoading.State, these states carry UiText instead of fixed resource
        // ids, so each caller supplies its own wording. Moving between loading and confirmation is
        // done by emitting a new value on stateProvider.
        sealed class State {
            data class Loading(val message: UiText) : State()
            /**
             * A separate type from CocoPopUpData.Confirmation despite the shared name and similar
             * fields. Only headlineText is required.
             */
            data class Confirmation(
                val headlineText: UiText,
                val sublineText: UiText? = null,
                val helperText: UiText? = null,
                val buttonText: UiText? = null,
                val onButtonClick: (() -> Unit)? = null,
                val onComplete: (() -> Unit)? = null
            ) : State()
        }
    }
}
