/*
 * Shows five CocoTextInputHelper2 fields stacked in a top-aligned, start-aligned column. They
 * differ only in which of enabled, isError, errorMessage and suffix they set. Each field has its
 * own remembered text state, and its onValueChange writes the typed text back into that state so
 * the field recomposes with the new value.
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

@Composable
fun CocoTextInput2Sample2() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps the text across recompositions, so edits persist until this sample leaves
        // the composition; without it each recomposition would reset the field to "Helper".
        var helperValue by remember { mutableStateOf("Helper") }
        CocoTextInputHelper2(
            label = "Label",
            optionalSubText = "Optional Helper Text",
            placeholder = "Placeholder",
            value = helperValue,
            onValueChange = { helperValue = it }
        )

        var disabledValue by remember { mutableStateOf("Helper | Disabled") }
        // Passes enabled = false but still wires onValueChange, so this state changes only if the
        // component calls the callback while disabled.
        CocoTextInputHelper2(
            label = "Label",
            optionalSubText = "Optional Helper Text",
            placeholder = "Placeholder",
            value = disabledValue,
            enabled = false,
            onValueChange = { disabledValue = it }
        )

        var errorValue by remember { mutableStateOf("Helper | Error") }
        CocoTextInputHelper2(
            label = "Label",
            optionalSubText = "Optional Helper Text",
            placeholder = "Placeholder",
            value = errorValue,
            isError = true,
            onValueChange = { errorValue = it }
        )

        var errorWithMessageValue by remember { mutableStateOf("Helper | Error with message") }
        // Sets both isError and errorMessage, unlike the previous field, which sets isError alone.
        CocoTextInputHelper2(
            label = "Label",
            optionalSubText = "Optional Helper Text",
            placeholder = "Placeholder",
            value = errorWithMessageValue,
            errorMessage = "Error message",

            isError = true,
            onValueChange = { errorWithMessageValue = it }
        )

        var suffixValue by remember { mutableStateOf("Helper") }
        // The suffix "suffix" is a separate argument, so it is not part of suffixValue or of what
        // onValueChange receives.
        CocoTextInputHelper2(
            label = "Label",
            optionalSubText = "Optional Helper Text",
            placeholder = "Placeholder",
            value = suffixValue,
            onValueChange = { suffixValue = it },
            suffix = "suffix"
        )
    }
}
