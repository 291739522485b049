/*
 * Returns the done label on the last tour step and the next label otherwise.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

data class CocoTourPopoverButtonText(
    val nextText: String,
    val doneText: String,
){
    fun getText(isLastStep: Boolean) = if (isLastStep) {
        doneText
    } else {
        nextText
    }
}
