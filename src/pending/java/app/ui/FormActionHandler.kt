/*
 * Handles a form action on a CredentialsForm by choosing one reaction in priority order. A
 * required field that is empty gets focus. Otherwise an error on either layout is cleared.
 * Otherwise a locked form refocuses its fields. Otherwise a ready form is submitted, or the
 * remaining per-field checks hide the keyboard or move focus.
 */
package app.ui

class FormActionHandler(private val owner: CredentialsForm) : (Unit) -> Unit {
    override fun invoke (p1: Unit) {
        val form = owner

        // In readOnly mode the primary input is required; in disabled mode the secondary one is.
        // Both flags can be set at once.
        val missingInput = (form.readOnly && form.binding.input.text?.isEmpty() == true) ||
                (form.disabled && form.binding.secondaryInput.text?.isEmpty() == true)
        if (missingInput) {
            // readOnly is tested first, so it wins when both flags are set. Focus goes to the
            // field other than the one that was checked.
            if (form.readOnly) {
                form.binding.secondaryInput.requestFocus()
            } else if (form.disabled) {
                form.binding.input.requestFocus()
            }
        } else {
            // A title value counts as an error in readOnly mode, and a hint value counts as one in
            // disabled mode.
            val hasError = (form.readOnly && form.binding.titleSource?.title?.value != null) ||
                    (form.disabled && form.binding.titleSource?.hint?.value != null)
            if (hasError) {
                if (form.disabled) {
                    form.binding.inputLayout.clearError()
                }
                if (form.readOnly) {
                    form.binding.secondaryLayout.clearError()
                }
            } else if (owner.locked) {
                owner.focusFields()
            } else {
                // The form is ready only when neither title nor hint holds a value and both inputs
                // contain text.
                val emptyInputs = form.binding.titleSource?.title?.value == null &&
                        form.binding.titleSource?.hint?.value == null &&
                        (!form.binding.input.text.isNullOrEmpty() && !form.binding.secondaryInput.text.isNullOrEmpty())
                // Fields are focused before the simulated button click. A readOnly form never
                // submits here.
                if (emptyInputs && !owner.readOnly) {
                    owner.focusFields()
                    owner.binding.actionButton.performClick()
                } else if (owner.hasPendingInputOrError(form.binding.titleSource?.title, owner.binding.input)) {
                    KeyboardHelper.hideKeyboard(owner.binding.input)
                } else if (owner.hasPendingInputOrError(form.binding.titleSource?.hint, owner.binding.secondaryInput)) {
                    KeyboardHelper.hideKeyboard(owner.binding.secondaryInput)
                } else if (owner.isPendingInput(form.binding.titleSource?.title, owner.binding.input)) {
                    owner.binding.secondaryInput.requestFocus()
                } else if (owner.isPendingInput(form.binding.titleSource?.hint, owner.binding.secondaryInput)) {
                    owner.binding.input.requestFocus()
                }
            }
        }
    }
}
