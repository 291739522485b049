package app.ui

import androidx.compose.runtime.Composable

class PagerContentLambda3(
    val state: AccountDetails,
) {

    @Composable
    operator fun invoke() {
        AccountListScreen.ConfirmScreen(
            accountDetails = state,
            isOverlayEnabled = true,
            updateOverlay = null,
            onChanged = ChangeHandler,
            onClick = ClickHandler,
            onDismissed = DismissHandler,
            dismissHandler = CancelHandler
        )
    }
}
