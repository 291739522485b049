/*
 * Stacks four CocoTextInputHelper fields in one Column, each with its own remembered
 * TextFieldValue that its onTextChange lambda overwrites, so editing one field leaves the others
 * untouched. The fields differ only in helper length, errorCallout and isEnabled.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun CocoTextInputHelperColumn() {
    Column {
        // remember keeps this value across recompositions, so text stored by onTextChange is not
        // reset to the initial string.
        var text1 by remember { mutableStateOf(TextFieldValue("Helper")) }
        CocoTextInputHelper(
            text = text1,
            onTextChange = { text1 = it },
            label = "Label",
            helper = "Optional Helper Text",
            placeholder = "Placeholder",
        )
        // This helper string is long enough to need several lines.
        var text3 by remember { mutableStateOf(TextFieldValue("Helper")) }
        CocoTextInputHelper(
            text = text3,
            onTextChange = { text3 = it },
            label = "Label",
            helper = "Optional Helper Text helps too much and takes multiple line, but we are not breaking layout",
            placeholder = "Placeholder",
        )
        // Combines errorCallout with isEnabled = false in one field.
        var text4 by remember { mutableStateOf(TextFieldValue("Helper disabled")) }
        CocoTextInputHelper(
            text = text4,
            onTextChange = { text4 = it },
            label = "Label",
            helper = "Optional Helper Text",
            placeholder = "Placeholder",
            errorCallout = "Error message",
            isEnabled = false,
        )
        // Same errorCallout as above, with isEnabled left at its default.
        var text5 by remember { mutableStateOf(TextFieldValue("Helper error")) }
        CocoTextInputHelper(
            text = text5,
            onTextChange = { text5 = it },
            label = "Label",
            helper = "Optional Helper Text",
            placeholder = "Placeholder",
            errorCallout = "Error message",
        )
    }
}
