package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput2

/** The input field of showItemColumn, on the design system's text input. */
@Composable
fun InputField(
    title: String,
    inputType: Int,
    enabled: Boolean,
    value: String,
    hint: String,
    suffix: String,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    CocoTextInput2(
        text = value,
        onTextChange = onValueChange,
        labelText = title,
        modifier = Modifier.clickable(onClick = onClick),
        placeholderText = hint,
        enabled = enabled,
        suffix = suffix,
    )
}
