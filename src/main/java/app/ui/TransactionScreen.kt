package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import yy.renderContent

/**
 * The transaction confirmation screen (`yy/TransactionScreen.kt`) under the names its callers use: the CMS text
 * resolver, then the primary (open-app) action, approve and decline.
 */
object TransactionScreen {
    @Composable
    fun renderScreen(
        state: ConfirmationRequest,
        submitSelectionResult: (String, String) -> String,
        checkStatus: () -> Unit,
        cancel: () -> Unit,
        confirmAction: () -> Unit,
    ) {
        yy.renderScreen(state, submitSelectionResult, Modifier, checkStatus, confirmAction, cancel)
    }
}

@Composable
fun TransactionScreen(
    isLandscape: Boolean,
    request: ConfirmationRequest,
    textResolver: (String, String) -> String,
    modifier: Modifier,
    onPrimary: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    renderContent(isLandscape, request, textResolver, modifier, onPrimary, onConfirm, onCancel)
}

@Composable
fun TransactionScreen(
    state: ConfirmationRequest,
    textResolver: (String, String) -> String,
    openAppHandler: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    yy.renderScreen(state, textResolver, Modifier, openAppHandler, onConfirm, onCancel)
}
