/*
 * Immutable holder for the text shown on a done button.
 */
package app.ui

data class ButtonLabel(
    val doneButtonText: String
)
