/*
 * Holds a server config view state, a modifier and five callbacks, and when invoked as a
 * composable it renders PasswordFormScreen with them. The two flag integers are stored but not
 * passed on.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentWithCallbacks(
    @JvmField val viewState: ServerConfig,
    @JvmField val modifier: Modifier,
    @JvmField val onInputChanged: (String) -> Unit,
    @JvmField val onInputSubmitted: (String) -> Unit,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed positionally, so their order must match PasswordFormScreen's
        // parameter list.
        PasswordFormScreen(viewState, modifier, onInputChanged, onInputSubmitted, onConfirm, onCancel, onDismiss)
    }
}
