/*
 * Shows sample dropdowns for a preview. The first dropdown and a date picker share one remembered
 * boolean: clicking the dropdown flips it, and it both marks the dropdown active and enables the
 * picker. The other three dropdowns build menus through `item` calls and show selected, disabled,
 * helper-text and error states.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.dropdown

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import de.garmerex.app.infrastructure.uicomponents.compose.components.pickers.CocoDatePicker

@Composable
internal fun CocoDropdownPreviewContent() {
    Column {
        // Both the picker and the first dropdown read this flag, so flipping it recomposes both.
        var showDatePicker by remember { mutableStateOf(false) }
        // Dismissing and picking a date both clear the flag. The chosen date is ignored.
        CocoDatePicker(
            onDismissRequest = { showDatePicker = false },
            onDateSelected = {
                showDatePicker = false
            },
            enabled = showDatePicker
        )

        // The text shows the raw flag, for example "Hello true" while the picker is enabled.
        CocoDropdown(
            text = "Hello $showDatePicker",
            label = "World",
            active = showDatePicker,
            onClick = { showDatePicker = !showDatePicker }
        )

        CocoDropdown(
            label = "Label",
            helperText = "Optional helper text",
        ) {
            item(
                text = ("Menu Item 1")
            )
            item(
                text = ("Dropdown Item"),
                selected = true
            )
            item(text = ("Menu Item 2"), enabled = false)
            item(text = ("Menu Item 3"))
        }
        // The whole dropdown is disabled here, while its items pass no flags of their own.
        CocoDropdown(
            label = "Label",
            enabled = false,
        ) {
            item(text = ("Menu Item 4"))
            item(
                text = ("Dropdown Item B"),
            )
            item(text = ("Menu Item 5"))
            item(text = ("Menu Item 6"))
        }
        // `error = true` is paired with `errorText`, so the message has an error state to go with
        // it.
        CocoDropdown(
            label = "Label",
            errorText = "Error message",
            error = true,
        ) {
            item(
                text = ("Menu Item 7"),
            )
            item(
                text = ("Dropdown Item"),

                )
            item(text = ("Menu Item 8"))
            item(text = ("Menu Item 9"), enabled = false)
        }
    }
}
