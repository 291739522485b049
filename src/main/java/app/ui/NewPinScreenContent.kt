/*
 * Renders PasswordFormScreen for the new-PIN step, deriving its state from a ServerConfig State
 * and routing submit, change, focus, refresh and cancel to the fragment's newPinViewModel.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.garmerex.phototan.pinreset.newpin.ui.NewPinFragment

class NewPinScreenContent(
    val fragment: NewPinFragment,
    val state: State<ServerConfig>
) {
    @Composable
    operator fun invoke() {
        val screenState = NewPinFragment.stateValue(state)
        val submitViewModel = fragment.newPinViewModel
        // Each remember is keyed on the view model, so its wrapper is rebuilt only when the
        // fragment returns a different instance.
        val onSubmit = remember(submitViewModel) { AccountReceiverRef(submitViewModel) }
        val changeViewModel = fragment.newPinViewModel
        val onChange = remember(changeViewModel) { StringConsumerReference(changeViewModel) }
        val focusViewModel = fragment.newPinViewModel
        val onFocus = remember(focusViewModel) { ReceiverCallFunction2(focusViewModel) }
        val refreshViewModel = fragment.newPinViewModel
        val onRefresh = remember(refreshViewModel) { RefreshReference(refreshViewModel) }
        val cancelViewModel = fragment.newPinViewModel
        val onCancel = remember(cancelViewModel) { ReceiverActionFunction(cancelViewModel) }
        // Submit, change and focus go through fresh lambdas that call the remembered wrappers,
        // while refresh and cancel pass the wrappers directly.
        PasswordFormScreen(
            screenState,
            Modifier,
            { onSubmit(it) },
            { onChange(it) },
            { onFocus() },
            onRefresh,
            onCancel,
        )
    }
}
