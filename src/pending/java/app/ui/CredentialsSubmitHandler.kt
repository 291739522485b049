package app.ui

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView
import kotlin.Unit

class CredentialsSubmitHandler(
    val view: CredentialsView,
    val viewModel: TanViewModel6,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (!CredentialsView.getErrorState(view) || !viewModel.tanRequired) {
            val credentialsInputMissing = (view.usernameRequired &&
                view.binding.layoutY?.errorMessage()?.value != null) ||
                (view.passwordRequired && view.binding.layoutY?.statusMessage()?.value != null)
            if (!credentialsInputMissing) {
                val isPrefilledInput = view.binding.layoutY?.errorMessage()?.value == null &&
                    view.binding.layoutY?.statusMessage()?.value == null &&
                    !view.binding.usernameField.text.isNullOrEmpty() &&
                    !view.binding.usernameField.text.isNullOrEmpty()
                if (isPrefilledInput) {
                    view.submitCredentials()
                    return
                }
                if (CredentialsView.shouldFocusInput(
                        view,
                        view.binding.layoutY?.errorMessage(),
                        view.binding.usernameField,
                    )
                ) {
                    KeyboardHelper.showKeyboard(view.binding.usernameField)
                    return
                }
                if (CredentialsView.shouldFocusInput(
                        view,
                        view.binding.layoutY?.statusMessage(),
                        view.binding.passwordField,
                    )
                ) {
                    KeyboardHelper.showKeyboard(view.binding.passwordField)
                    return
                }
                if (CredentialsView.shouldAdvanceFocus(
                        view,
                        view.binding.layoutY?.errorMessage(),
                        view.binding.usernameField,
                    )
                ) {
                    view.binding.passwordField.requestFocus()
                    return
                }
                if (CredentialsView.shouldAdvanceFocus(
                        view,
                        view.binding.layoutY?.statusMessage(),
                        view.binding.passwordField,
                    )
                ) {
                    view.binding.usernameField.requestFocus()
                    return
                }
                if (CredentialsView.getErrorState(view) && !viewModel.tanRequired) {
                    if (view.usernameRequired) {
                        view.binding.passwordField.requestFocus()
                    } else if (view.passwordRequired) {
                        view.binding.usernameField.requestFocus()
                    }
                }
                return
            }
        }

        if (view.passwordRequired) {
            view.binding.usernameRequiredFlag.clear()
        }
        if (view.usernameRequired) {
            view.binding.passwordRequiredFlag.clear()
        }
    }
}
