/*
 * Handles a submit on the credentials form by choosing one action: finishing input, showing the
 * keyboard on a field with an error, moving focus, or clearing text. Checks run in a fixed order
 * and the first match returns.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView
import kotlin.Unit

class CredentialsSubmitHandler(
    val view: CredentialsView,
    val viewModel: TanViewModel6,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The form is checked only when nothing is missing or no TAN is required; otherwise
        // control drops to the clearing step at the end.
        if (!view.hasMissingInput || !viewModel.isTanRequired) {
            // A null binding view model makes both messages count as absent, so this stays false.
            val credentialsInputMissing = (view.usernameRequired &&
                view.binding.viewModel?.errorMessage?.value != null) ||
                (view.passwordRequired && view.binding.viewModel?.statusMessage?.value != null)
            if (!credentialsInputMissing) {
                // With no error or status message and text in both fields, input counts as
                // complete and goes to onImeDone.
                val isPrefilledInput = view.binding.viewModel?.errorMessage?.value == null &&
                    view.binding.viewModel?.statusMessage?.value == null &&
                    !view.binding.usernameValue.text.isNullOrEmpty() &&
                    !view.binding.pinValue.text.isNullOrEmpty()
                if (isPrefilledInput) {
                    viewModel.onImeDone()
                    return
                }
                // Showing the keyboard for an error takes precedence over every focus move below.
                if (CredentialsView.shouldShowError(
                        view,
                        view.binding.viewModel?.errorMessage,
                        view.binding.usernameValue,
                    )
                ) {
                    UiHelper.showKeyboard(view.binding.usernameValue)
                    return
                }
                if (CredentialsView.shouldShowError(
                        view,
                        view.binding.viewModel?.statusMessage,
                        view.binding.pinValue,
                    )
                ) {
                    UiHelper.showKeyboard(view.binding.pinValue)
                    return
                }
                if (CredentialsView.isPrefilledInput(
                        view,
                        view.binding.viewModel?.errorMessage,
                        view.binding.usernameValue,
                    )
                ) {
                    view.binding.pinValue.requestFocus()
                    return
                }
                if (CredentialsView.isPrefilledInput(
                        view,
                        view.binding.viewModel?.statusMessage,
                        view.binding.pinValue,
                    )
                ) {
                    view.binding.usernameValue.requestFocus()
                    return
                }
                // Given the outer guard, this runs only with missing input and no TAN required;
                // username takes precedence over password.
                if (view.hasMissingInput && !viewModel.isTanRequired) {
                    if (view.usernameRequired) {
                        view.binding.pinValue.requestFocus()
                    } else if (view.passwordRequired) {
                        view.binding.usernameValue.requestFocus()
                    }
                }
                return
            }
        }

        // Reached when input is missing while a TAN is required, or a required field has a
        // message; passwordRequired clears the username text and usernameRequired clears the PIN
        // field.
        if (view.passwordRequired) {
            view.binding.usernameValue.text?.clear()
        }
        if (view.usernameRequired) {
            view.binding.pinValue.clearText()
        }
    }
}
