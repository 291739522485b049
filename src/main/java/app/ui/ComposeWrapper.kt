/*
 * Bundles the arguments for TransactionScreen so the screen can be stored and later invoked as a
 * composable function object.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeWrapper(
    val requestPinned: Boolean,
    val settings: ConfirmationRequest,
    val getCornerRadius: (String, String) -> String,
    val position: Modifier,
    val onLongClick: () -> Unit,
    val onClick: () -> Unit,
    val onDoubleClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // Forwards the stored values in constructor order, so it must run inside a composition.
        TransactionScreen(requestPinned, settings, getCornerRadius, position, onLongClick, onClick, onDoubleClick)
    }
}
