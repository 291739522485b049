/*
 * Stacks five CocoTextInput2 fields vertically in a Column, and each field has its own remembered
 * string state, so typing changes only that field. Each field reads its value through text and
 * writes the new value back through onTextChange. Apart from their starting strings, the fields
 * differ only in the optional arguments they pass: enabled, isError, errorMessage and suffix.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Sample content showing CocoTextInput2 in its default, disabled, error, error-with-message and suffix states.
@Composable
private fun CocoTextInput2Lambda1() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps the value across recompositions; without it each recomposition would
        // reset the field to an empty string.
        var text by remember { mutableStateOf("") }
        CocoTextInput2(
            text = text,
            onTextChange = { text = it },
            labelText = "Label",
            placeholderText = "Placeholder"
        )

        // The disabled field still gets its own state and callback, like the enabled ones.
        var disabledText by remember { mutableStateOf("") }
        CocoTextInput2(
            text = disabledText,
            onTextChange = { disabledText = it },
            labelText = "Label | Disabled",
            placeholderText = "Placeholder",
            enabled = false
        )

        // Starts with the text "Error" rather than empty, unlike the first two fields.
        var errorText by remember { mutableStateOf("Error") }
        CocoTextInput2(
            text = errorText,
            onTextChange = { errorText = it },
            labelText = "Label",
            placeholderText = "Placeholder",
            isError = true
        )

        // errorMessage is passed in addition to isError; the field's own text is a separate
        // starting value.
        var errorWithMessageText by remember { mutableStateOf("Error with message") }
        CocoTextInput2(
            text = errorWithMessageText,
            onTextChange = { errorWithMessageText = it },
            labelText = "Label",
            placeholderText = "Placeholder",
            isError = true,
            errorMessage = "Error Message"
        )

        // The suffix is passed as a plain string, and the field starts empty.
        var suffixText by remember { mutableStateOf("") }
        CocoTextInput2(
            text = suffixText,
            onTextChange = { suffixText = it },
            labelText = "Label",
            placeholderText = "Placeholder",
            suffix = "suffix"
        )
    }
}
