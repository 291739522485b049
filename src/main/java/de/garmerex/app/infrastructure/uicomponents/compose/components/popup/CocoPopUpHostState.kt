/*
 * Shows one pop-up at a time and lets the caller of show suspend until that pop-up is dismissed. A
 * mutex serializes show calls: each caller holds the lock while suspended, so a second show waits
 * until the first pop-up's dismiss resumes the first caller. currentPopUpData holds what to draw
 * and animVisibleState drives the enter and exit animation. The named helpers only choose a
 * CocoPopUpData variant and the flags for show. Back navigation either records a pending request
 * in navigateBack or runs navigateBackHandler at once.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popup

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppRes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.CocoIllustration
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Stable
class CocoPopUpHostState {
    /**
     * Held across the whole suspension in show, not just while the state is set.
     */
    private val mutex = Mutex()
    /**
     * Set to true when a pop-up is shown, and to false on dismiss or when show fails or is
     * cancelled.
     */
    internal val animVisibleState = MutableTransitionState(false)

    /**
     * Dismiss does not clear this; the last pop-up stays here until the next show replaces it.
     */
    var currentPopUpData by mutableStateOf<PopUpData?>(null)
        internal set

    var fullscreen by mutableStateOf(false)
        internal set

    /**
     * Links the shown data to the suspended caller through its continuation.
     */
    class PopUpDataImpl(
        override val data: CocoPopUpData,
        override val dismissible: Boolean,
        override val onBack: (() -> Unit)?,
        private val continuation: CancellableContinuation<Unit>?,
        private val onDismiss: () -> Unit,
    ) : PopUpData {

        override fun dismiss() {
            // The continuation is inactive if it was already resumed (blockSuspend false, or an
            // earlier dismiss) or cancelled. Skipping it avoids resuming it a second time.
            continuation?.let {
                if (it.isActive) {
                    it.resume(Unit)
                }
            }

            // Runs even when there is no continuation to resume, so the pop-up is still hidden.
            onDismiss()
        }
    }

    suspend fun show(
        data: CocoPopUpData,
        dismissible: Boolean = true,
        onBack: (() -> Unit)? = null,
        fullscreen: Boolean = false,
        blockSuspend: Boolean = true,
    ) {
        // The lock is released only after the continuation resumes or the block throws.
        mutex.withLock {
            try {
                animVisibleState.targetState = true
                this.fullscreen = fullscreen
                // Unless blockSuspend is set, the caller resumes at once instead of waiting for the dismissal.
                suspendCancellableCoroutine<Unit> {
                    if (!blockSuspend) {
                        it.resume(Unit)
                    }

                    // Assigned after any early resume, but still inside the block, so the pop-up
                    // is set before show returns in both modes.
                    currentPopUpData = PopUpDataImpl(
                        data,
                        dismissible,
                        onBack,
                        it
                    ) {
                        // Hides the pop-up on dismiss; show's caller resumes through the
                        // continuation above.
                        animVisibleState.targetState = false
                    }
                }
            } catch (e: Exception) {
                animVisibleState.targetState = false
                throw e
            }
        }
    }

    suspend fun showInlineError(
        headlineText: UiText,
        sublineText: UiText? = null,
        errorCode: UiText? = null,
        primaryButtonText: UiText? = null,
        onPrimaryButtonClick: () -> Unit = {},
        secondaryButtonText: UiText? = null,
        onSecondaryButtonClick: () -> Unit = {},
    ) {
        // Dismissible and not fullscreen; the caller stays suspended until dismissed.
        show(
            CocoPopUpData.Error(
                headline = headlineText,
                subline = sublineText,
                errorCode = errorCode,
                primaryButtonText = primaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonText = secondaryButtonText,
                onSecondaryButtonClick = onSecondaryButtonClick,
            ),
            dismissible = true,
            fullscreen = false
        )
    }

    /**
     * The default top-button action calls navigateBack, which dismisses and records a pending back
     * request.
     */
    suspend fun showFullscreenError(
        headlineText: UiText,
        sublineText: UiText? = null,
        errorCode: UiText? = null,
        primaryButtonText: UiText? = null,
        onPrimaryButtonClick: () -> Unit = {},
        secondaryButtonText: UiText? = null,
        onSecondaryButtonClick: () -> Unit = {},
        onTopButtonClick: () -> Unit = {
            navigateBack()
        },
        topRightButtonText: UiText? = null,
    ) {
        show(
            CocoPopUpData.Error(
                headline = headlineText,
                subline = sublineText,
                errorCode = errorCode,
                primaryButtonText = primaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonText = secondaryButtonText,
                onSecondaryButtonClick = onSecondaryButtonClick,
                topRightButtonText = topRightButtonText,
                onTopButtonClick = onTopButtonClick,
            ),
            dismissible = false,
            fullscreen = true,
        )
    }

    /**
     * By default, continue only dismisses, while close also requests back navigation.
     */
    suspend fun showLanguageInformationScreen(
        onCloseButtonClicked: () -> Unit = {
            navigateBack()
        },
        onContinueClicked: () -> Unit = {
            dismiss()
        },
        onBack: (() -> Unit)? = null,
        dismissible: Boolean = true,

        ) = show(
        data = CocoPopUpData.Info(
            illustration = { AppRes.illustration.infocircle.x375.active },
            headline = UiText.Resource(R.string.language_information_headline),
            subline = UiText.Resource(R.string.language_information_subline),
            primaryButtonText = UiText.Resource(R.string.language_information_continue_button),
            onPrimaryButtonClick = onContinueClicked,
            onCloseButtonClick = onCloseButtonClicked,
        ),
        onBack = onBack,
        dismissible = dismissible,
        fullscreen = true
    )

    /**
     * Not dismissible, so it closes only through onComplete, which dismisses by default.
     */
    suspend fun showConfirmation(
        headlineText: UiText,
        sublineText: UiText? = null,
        helperText: UiText? = null,
        primaryButtonText: UiText? = null,
        onPrimaryButtonClick: (() -> Unit)? = null,
        onComplete: () -> Unit = {
            dismiss()
        },
    ) = show(
        data = CocoPopUpData.Confirmation(
            headlineText = headlineText,
            sublineText = sublineText,
            helperText = helperText,
            primaryButtonText = primaryButtonText,
            onComplete = onComplete,
            onPrimaryButtonClick = onPrimaryButtonClick,
        ),
        dismissible = false,
        fullscreen = true
    )

    /**
     * With blockSuspend false this returns once the pop-up is set, and it releases the lock.
     * Something must call dismiss later to hide it.
     */
    suspend fun showLoadingConfirmation(
        stateProvider: StateFlow<CocoPopUpData.LoadingConfirmation.State>
    ) = show(CocoPopUpData.LoadingConfirmation(stateProvider), dismissible = false, fullscreen = true, blockSuspend = false)

    suspend fun showConsent(
        headline: UiText,
        subline: UiText,
        illustration: @Composable () -> CocoIllustration,
        primaryButtonText: UiText? = null,
        onPrimaryButtonClick: () -> Unit = {},
        secondaryButtonText: UiText? = null,
        onSecondaryButtonClick: () -> Unit = {},
        onCloseButtonClick: (() -> Unit)? = null,
    ) = show(
        data = CocoPopUpData.Consent(
            illustration = illustration,
            headline = headline,
            subline = subline,
            primaryButtonText = primaryButtonText,
            onPrimaryButtonClick = onPrimaryButtonClick,
            secondaryButtonText = secondaryButtonText,
            onSecondaryButtonClick = onSecondaryButtonClick,
            onCloseButtonClick = onCloseButtonClick,
        ),
        dismissible = true,
        fullscreen = true
    )

    /**
     * Does nothing when no pop-up was ever shown. Repeated calls re-run onDismiss but never resume
     * the same caller twice.
     */
    fun dismiss() {
        currentPopUpData?.dismiss()
    }

    /**
     * Starts as a no-op and is invoked only by navigateBackImmediately.
     */
    internal var navigateBackHandler: () -> Unit by mutableStateOf({})
    /**
     * Unit marks a pending back request and null marks none. Only navigateBackImmediately resets
     * it here.
     */
    internal var navigateBack by mutableStateOf<Unit?>(null)

    /**
     * Dismisses first, then leaves the back request pending instead of running the handler.
     */
    fun navigateBack() {
        dismiss()
        navigateBack = Unit
    }

    /**
     * Runs the handler synchronously after dismissing, then clears any pending request so it is
     * not handled a second time.
     */
    fun navigateBackImmediately() {
        dismiss()
        navigateBackHandler()
        navigateBack = null
    }
}
