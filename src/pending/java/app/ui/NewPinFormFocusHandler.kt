/*
 * Moves focus between a NewPinFormView's new-PIN and confirm-PIN fields, or clears their
 * containers, on each Unit invocation. The isLocked and isDisabled flags pick which field and
 * which inputLayout value, errorText or hint, is examined.
 */
package app.ui

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView

class NewPinFormFocusHandler(
    val formView: NewPinFormView
) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        val newPinField = formView.binding.newPinField
        val confirmPinField = formView.binding.confirmPinField

        if (formView.isLocked && newPinField.secureText.isEmpty() ||
            formView.isDisabled && confirmPinField.secureText.isEmpty()
        ) {
            // When both flags are set, isLocked decides here even if only the confirm field is
            // empty, so focus goes to confirmPinField.
            if (formView.isLocked) {
                confirmPinField.requestFocus()
            } else if (formView.isDisabled) {
                newPinField.requestFocus()
            }
        } else {
            // A null inputLayout leaves contains false. The hint is consulted only when no error
            // text was found.
            var contains = false
            if (formView.isLocked) {
                contains = formView.binding.inputLayout?.errorText?.value != null
            }
            if (!contains && formView.isDisabled) {
                contains = formView.binding.inputLayout?.hint?.value != null
            }

            if (!contains) {
                // The new field is checked before the confirm field, so UiHelper focuses at most
                // one of them.
                val isPinMissing = NewPinFormView.isPinMissing(formView, formView.binding.inputLayout?.errorText, newPinField)
                if (!isPinMissing) {
                    val isPinMissing1 = NewPinFormView.isPinMissing(formView, formView.binding.inputLayout?.hint, confirmPinField)
                    if (!isPinMissing1) {
                        if (NewPinFormView.isSubmitEnabled(formView, formView.binding.inputLayout?.errorText, newPinField)) {
                            confirmPinField.requestFocus()
                        } else if (NewPinFormView.isSubmitEnabled(formView, formView.binding.inputLayout?.hint, confirmPinField)) {
                            newPinField.requestFocus()
                        }
                    } else {
                        UiHelper.instance.focusView(confirmPinField)
                    }
                } else {
                    UiHelper.instance.focusView(newPinField)
                }
            } else {
                // When both flags are set, both containers are cleared.
                if (formView.isDisabled) {
                    formView.binding.confirmPinContainer.clear()
                }
                if (formView.isLocked) {
                    formView.binding.newPinContainer.clear()
                }
            }
        }
    }
}
