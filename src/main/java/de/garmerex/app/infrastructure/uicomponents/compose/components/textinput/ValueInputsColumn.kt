/*
 * Stacks five variants of the same value input in a column: default, disabled, error, error with
 * message, and with a label suffix. Each variant keeps its own remembered text, passed as
 * valueText and updated by its own change callback, so editing one leaves the others untouched.
 * The fixed value argument is the same for all five.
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
fun ValueInputsColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        var basicText by remember { mutableStateOf("Value") }
        CocoTextInputValue2(
            header = "Label",
            label = "Value label:",
            valueText = basicText,
            value = "Value",
            placeholder = "Placeholder",
            onValueChange = { basicText = it }
        )

        // Passing isEnabled as false makes this the disabled variant. Its callback still writes
        // state if the input reports a change.
        var disabledText by remember { mutableStateOf("Value | Disabled") }
        CocoTextInputValue2(
            header = "Label",
            label = "Value label:",
            valueText = disabledText,
            value = "Value",
            placeholder = "Placeholder",
            onValueChange = { disabledText = it },
            isError = false,
            isEnabled = false
        )

        // Only isError is set here, so the error state is shown without any errorText.
        var errorText by remember { mutableStateOf("Value | Error") }
        CocoTextInputValue2(
            header = "Label",
            label = "Value label:",
            valueText = errorText,
            value = "Value",
            placeholder = "Placeholder",
            onValueChange = { errorText = it },
            isError = true
        )

        // Pairs isError with errorText, so the message is supplied alongside the error state.
        var errorMessageText by remember { mutableStateOf("Value | Error with message") }
        CocoTextInputValue2(
            header = "Label",
            label = "Value label:",
            valueText = errorMessageText,
            value = "Value",
            placeholder = "Placeholder",
            onValueChange = { errorMessageText = it },
            isError = true,
            errorText = "Error message"
        )

        // labelSuffix is the only extra argument, which isolates its effect from the default
        // variant.
        var suffixText by remember { mutableStateOf("Value") }
        CocoTextInputValue2(
            header = "Label",
            label = "Value label:",
            valueText = suffixText,
            value = "Value",
            placeholder = "Placeholder",
            onValueChange = { suffixText = it },
            labelSuffix = "suffix"
        )
    }
}
