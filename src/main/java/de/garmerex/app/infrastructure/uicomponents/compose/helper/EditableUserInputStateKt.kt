/*
 * Composable factories create an EditableUserInputState once and keep it across recomposition and
 * saved-state restore, plus small length helpers. Each factory first remembers a FocusRequester,
 * then lets rememberSaveable build the state only when no instance exists yet for the same keys.
 */
@file:JvmName("EditableUserInputStateKt")

package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules.BaseRule

@Composable
fun rememberEditableUserInputState(
    key: Any? = null,
    placeholder: String = "",
    text: String = "",
    validationRules: Array<BaseRule> = emptyArray(),
    cancelable: Boolean = false
): EditableUserInputState {
    val focusRequester = rememberFocusRequest()
    // Only key, placeholder and text are keys, so a change to any of them discards the saved state
    // and builds a new one, while changing validationRules or cancelable alone keeps the existing
    // state.
    return rememberSaveable(
        key,
        placeholder,
        text,
        saver = EditableUserInputState.Saver
    ) {
        // The cursor starts at the end of the text, so text "abc" gives the selection
        // TextRange(3).
        EditableUserInputState(
            placeholder,
            focusRequester,
            cancelable,
            validationRules = validationRules,
            initialText = TextFieldValue(text, TextRange(text.length))
        )
    }
}

@Composable
fun rememberEditableUserInputState(
    key: Any? = null,
    placeholder: String = "",
    text: String = "",
    validationRules: Array<BaseRule> = emptyArray(),
): EditableUserInputState {
    val focusRequester = rememberFocusRequest()
    return rememberSaveable(
        key,
        text,
        placeholder,
        saver = EditableUserInputState.Saver
    ) {
        EditableUserInputState(placeholder, focusRequester, validationRules = validationRules, initialText = TextFieldValue(text, TextRange(text.length)))
    }
}

fun EditableUserInputState.getLength() = field.text.length

fun EditableUserInputState.isEmpty() = getLength() == 0

@Composable
fun rememberFocusRequest(): FocusRequester {
    return remember {
        FocusRequester()
    }
}
