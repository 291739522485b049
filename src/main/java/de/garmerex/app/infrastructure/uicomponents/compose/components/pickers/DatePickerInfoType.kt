/*
 * Result of a date picker check: valid with info or helper text, or invalid.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

sealed class DatePickerInfoType {
    data class Valid(val isHelper: Boolean, val infoText: String) : DatePickerInfoType()
    object Invalid : DatePickerInfoType()
}
