/*
 * Shows one password input in a column. Its text comes from remembered state, and the input's
 * change callback overwrites that state, so typed characters appear after recomposition.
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
fun PasswordColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered so the text survives recomposition; without remember, each recomposition
        // would reset it to the initial sample string.
        var passwordText by remember { mutableStateOf("Value") }
        CocoTextInputPassword(
            header = "Label",
            value = passwordText,
            placeholder = "Placeholder",
            onValueChange = { passwordText = it }
        )
    }
}
