/*
 * Gives UI code one entry point for popups and snackbars: implementers supply two host states, and
 * the default suspend methods pack their arguments into display data for the matching host, errors
 * to the popup host and snackbars to the snackbar host.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.SnackbarDuration
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpData
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpHostState
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbarHostState

interface CocoPopupController {

    /**
     * Implementers must provide both hosts; the default methods read these properties on every
     * call.
     */
    val popUpHostState: CocoPopUpHostState
    val snackbarHostState: CocoSnackbarHostState

    /**
     * Texts arrive as plain strings wrapped as dynamic text, but the button label is a string
     * resource id; fullscreen is always set.
     */
    suspend fun showFullscreenError(
        headline: String,
        subline: String,
        errorCode: String,
        @StringRes primaryButtonText: Int,
        onPrimaryButtonClick: () -> Unit,
        onTopButtonClick: () -> Unit,
        dismissible: Boolean = true
    ) {
        popUpHostState.show(
            CocoPopUpData.Error(
                headline = UiText.DynamicString(headline),
                subline = UiText.DynamicString(subline),
                errorCode = UiText.DynamicString(errorCode),
                onTopButtonClick = onTopButtonClick,
                primaryButtonText = UiText.Resource(primaryButtonText),
                onPrimaryButtonClick = onPrimaryButtonClick
            ),
            dismissible = dismissible,
            fullscreen = true
        )
    }

    /**
     * Only description is required; the other arguments default to absent, a short duration and
     * non-negative styling, and all pass through unchanged.
     */
    suspend fun showSnackbar(
        description: UiText,
        headline: UiText? = null,
        actionLabel: UiText? = null,
        @DrawableRes iconRes: Int? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
        isNegative: Boolean = false,
        semanticPrefix: String? = null
    ) {
        snackbarHostState.showSnackbar(
            description = description,
            headline = headline,
            actionLabel = actionLabel,
            iconRes = iconRes,
            duration = duration,
            isNegative = isNegative,
            semanticPrefix = semanticPrefix
        )
    }
}
