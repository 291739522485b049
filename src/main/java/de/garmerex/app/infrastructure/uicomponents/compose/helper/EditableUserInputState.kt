package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.BaseRule

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * State holder for an editable user input.
 *
 * @property placeholder The placeholder text to be displayed when the input is empty.
 * @property focusRequester The FocusRequester for managing focus state.
 * @property cancelable A boolean flag indicating whether the input is cancelable.
 * @property validationRules Array of BaseRule objects for input validation.
 * @param initialText The initial text value for the input.
 */
class EditableUserInputState(
    val placeholder: String,
    val focusRequester: FocusRequester = FocusRequester(),
    val cancelable: Boolean = false,
    val validationRules: Array<BaseRule> = emptyArray(),
    initialText: TextFieldValue
) {
    /**
     * The current state of the TextFieldValue.
     */
    var field by mutableStateOf(initialText)
        private set

    /**
     * A boolean flag indicating whether the input is enabled.
     */
    var enabled by mutableStateOf(true)

    /**
     * The current error state of the input.
     */
    var error by mutableStateOf<UiText?>(null)
        private set

    /**
     * Timer used for re-checking the validation after a certain delay.
     */
    private var timer = Timer().apply { cancel() }

    /**
     * Updates the text field value.
     *
     * @param newText The new TextFieldValue.
     */
    fun updateText(newText: TextFieldValue) {
        // The last violated rule in the array wins, so later rules take precedence for the error
        // shown.
        val violatedRule = validationRules.findLast {
            it.validate(newText.text) != null
        }
        error = violatedRule?.error

        // A blocking rule rejects newText and keeps the previous field. The delayed re-check
        // validates that previous text again, and that is what clears the error.
        when {
            isInputValid() -> {
                field = newText
                error = null
            }

            violatedRule?.blockFurtherInput == true -> scheduleValidationReCheck()

            else -> field = newText
        }
    }

    /**
     * Shows an error state for this input.
     *
     * @param text The error text to be displayed.
     */
    fun showError(text: UiText) {
        error = text
    }

    /**
     * Schedules a validation re-check after a certain delay.
     */
    private fun scheduleValidationReCheck() {
        // A cancelled Timer can never schedule again, so a fresh one replaces it. Cancelling first
        // means repeated blocked input restarts the 3 second wait rather than stacking re-checks.
        timer.cancel()
        val reCheckTimer = Timer()
        timer = reCheckTimer
        reCheckTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    reCheckTimer.cancel()
                    // Runs on the Timer's own thread and re-validates the current field, not the
                    // rejected input.
                    updateText(field)
                }
            },
            TimeUnit.SECONDS.toMillis(3)
        )
    }

    /**
     * Invalidates the current error state for this input.
     */
    fun invalidateError() {
        error = null
    }

    /**
     * Checks if the current input is valid.
     *
     * @return true if the input is valid, otherwise false.
     */
    fun isInputValid() = error == null

    /**
     * Executes a provided callback when the text changes.
     *
     * @param block The callback to execute on text changes.
     */
    @Composable
    fun onTextChanged(block: suspend (String) -> Unit) {
        // memorise and pass reference
        val callback by rememberUpdatedState(block)
        // Keyed on the whole TextFieldValue, so selection or composition changes also restart the
        // effect and cancel a running callback. rememberUpdatedState lets a new block take effect
        // without a restart.
        LaunchedEffect(field) {
            callback(field.text)
        }
    }

    /**
     * The order of the saved list must match the restore indices 0 to 3. focusRequester, enabled
     * and error are not saved, so a restored state gets a new FocusRequester, is enabled and shows
     * no error. Rules that the rule saver maps to null are dropped.
     */
    companion object {
        /**
         * Saver object for [EditableUserInputState].
         */
        internal val Saver: Saver<EditableUserInputState, Any> = listSaver(
            save = {
                arrayListOf(
                    it.placeholder,
                    with(TextFieldValue.Saver) { save(it.field) },
                    it.validationRules.mapNotNull { rule -> with(BaseRule.saver) { save(rule) } },
                    it.cancelable
                )
            },
            restore = {
                EditableUserInputState(
                    placeholder = it[0] as String,
                    initialText = with(TextFieldValue.Saver) { restore(it[1]!!) }!!,
                    validationRules = (it[2] as List<Any>).mapNotNull { serializedRule ->
                        with(BaseRule.saver) {
                            restore(
                                serializedRule
                            )
                        }
                    }.toTypedArray(),
                    cancelable = it[3] as Boolean
                )
            }
        )
    }
}
