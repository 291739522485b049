/*
 * Lays out a top-to-bottom column of CocoTextInput samples, each trying one mix of empty or
 * prefilled text, enabled flag, error flag, error message and supporting text. Each sample keeps
 * its own remembered string state, which is passed in as text and replaced through onTextChange,
 * so each field is controlled and shows what was typed after recomposition. No state is shared, so
 * editing one sample leaves the others unchanged.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Takes no parameters, so every value shown comes from literals and from state created inside this
 * function.
 */
@Composable
fun CocoTextInputExamples() {
    // The plain Modifier, top arrangement and start alignment stack the inputs from the top-left
    // in the order they appear below.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // default
        var defaultInputValue by remember { mutableStateOf("") }
        // Starts from an empty string, so the placeholder is the only content until the user
        // types.
        CocoTextInput(
            text = defaultInputValue,
            onTextChange = { newValue -> defaultInputValue = newValue },
            label = "Label",
            placeholder = "Placeholder"
        )

        // disabled, empty
        var filledInputValue by remember { mutableStateOf("") }
        // Has the same empty start as the first sample, but enabled is false, so that flag is the
        // only difference.
        CocoTextInput(
            text = filledInputValue,
            onTextChange = { newValue -> filledInputValue = newValue },
            label = "Label",
            placeholder = "Placeholder",
            enabled = false
        )

        // enabled
        var enabledInputValue by remember { mutableStateOf("Enabled") }
        // Uses the same arguments as the first sample but starts with prefilled text.
        CocoTextInput(
            text = enabledInputValue,
            onTextChange = { newValue -> enabledInputValue = newValue },
            label = "Label",
            placeholder = "Placeholder"
        )

        // disabled
        var disabledInputValue by remember { mutableStateOf("Disabled") }
        // Combines prefilled text with enabled = false.
        CocoTextInput(
            text = disabledInputValue,
            onTextChange = { newValue -> disabledInputValue = newValue },
            label = "Label",
            placeholder = "Placeholder",
            enabled = false
        )

        // error
        var errorInputValue by remember { mutableStateOf("Error") }
        // Sets isError without an errorMessage, so only the error flag differs from the enabled
        // sample.
        CocoTextInput(
            text = errorInputValue,
            onTextChange = { newValue -> errorInputValue = newValue },
            label = "Label",
            placeholder = "Placeholder",
            isError = true
        )

        // error with message
        var errorWithMessageInputValue by remember { mutableStateOf("Error with message") }
        // Adds a short errorMessage next to isError.
        CocoTextInput(
            text = errorWithMessageInputValue,
            onTextChange = { newValue -> errorWithMessageInputValue = newValue },
            label = "Label",
            placeholder = "Placeholder",
            isError = true,
            errorMessage = "Error Message"
        )

        // error with long message
        var errorWithLongMessageInputValue by remember { mutableStateOf("Error with long message") }
        // Uses a much longer errorMessage to show how the component handles text that may not fit
        // on one line.
        CocoTextInput(
            text = errorWithLongMessageInputValue,
            onTextChange = { newValue -> errorWithLongMessageInputValue = newValue },
            label = "Label",
            placeholder = "Placeholder",
            isError = true,
            errorMessage = "Error Message that explain something so detailed there is no enough space"
        )

        // with suffix
        var suffixInputValue by remember { mutableStateOf("With suffix") }
        // Passes the string "suffix" through supportingText, because no suffix parameter is used
        // here.
        CocoTextInput(
            text = suffixInputValue,
            onTextChange = { newValue -> suffixInputValue = newValue },
            label = "Label",
            placeholder = "Placeholder",
            supportingText = "suffix"
        )
    }
}
