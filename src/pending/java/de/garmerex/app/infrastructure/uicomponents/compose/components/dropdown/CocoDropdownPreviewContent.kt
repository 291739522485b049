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
        // One flag drives both the date picker's visibility and the first dropdown's expanded
        // state, so clicking the dropdown also shows the picker, and dismissing or picking a date
        // resets both.
        var showDatePicker by remember { mutableStateOf(false) }
        CocoDatePicker(
            onDismiss = { showDatePicker = false },
            onDateSelected = {
                showDatePicker = false
            },
            show = showDatePicker
        )

        // The initial text embeds the flag, reading "Hello false" before the first click.
        CocoDropdown(
            initiallySelected = "Hello $showDatePicker",
            label = "World",
            expanded = showDatePicker,
            onClick = { showDatePicker = !showDatePicker }
        )

        // Variants follow: helper text with one preselected and one disabled item, a fully
        // disabled dropdown, and an error state.
        CocoDropdown(
            label = "Label",
            helperText = "Optional helper text",
        ) {
            item(
                title = ("Menu Item 1")
            )
            item(
                title = ("Dropdown Item"),
                selected = true
            )
            item(title = ("Menu Item 2"), enabled = false)
            item(title = ("Menu Item 3"))
        }
        CocoDropdown(
            label = "Label",
            enabled = false,
        ) {
            item(title = ("Menu Item 4"))
            item(
                title = ("Dropdown Item B"),
            )
            item(title = ("Menu Item 5"))
            item(title = ("Menu Item 6"))
        }
        CocoDropdown(
            label = "Label",
            errorMessage = "Error message",
            isError = true,
        ) {
            item(
                title = ("Menu Item 7"),
            )
            item(
                title = ("Dropdown Item"),

                )
            item(title = ("Menu Item 8"))
            item(title = ("Menu Item 9"), enabled = false)
        }
    }
}
