/*
 * Composable function object that shows ConfirmScreen for the stored account details as the
 * target, with every callback a no-op.
 */
package app.ui

import androidx.compose.runtime.Composable

class PagerContentLambda3(
    val state: AccountDetails,
) {

    @Composable
    operator fun invoke() {
        ConfirmScreen(
            accountDetails = state,
            isTarget = true,
            onSelect = {},
            onReset = {},
            onReceiverDismiss = {},
            onReceiverConfirm = {}
        )
    }
}
