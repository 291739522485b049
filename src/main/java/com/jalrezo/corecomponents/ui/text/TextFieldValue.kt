package com.jalrezo.corecomponents.ui.text

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Handles whether "enter" key is pressed while keyboard is being used for single line text fields.
 */
internal fun TextFieldValue.handleEnterKey(isSingleLine: Boolean): TextFieldValue {
    // Every newline is removed, not just a trailing one, so pasted multi-line text becomes a
    // single line.
    return if (isSingleLine && this.text.contains("\n")) {
        this.copy(text = this.text.replace("\n", ""))
    } else {
        this
    }
}
