package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The heading styles a focused text input tries, largest first, until the text fits; each with the
 * top margin of the text field under the label.
 */
enum class DynamicStyle(val textFieldTopMargin: Dp) {
    H2(8.dp),
    H3(12.dp),
    H4(16.dp),
}
