package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

/**
 * A sealed class representing the different types of buttons that can be shown in a Mega popover button.
 * It has three types of buttons:
 * - Text: A button with some text.
 * - Steps: A button with a "Next" and a "Done" text.
 * - None: A button with no text.
 */
sealed class MegaPopoverButtonValue {
    /**
     * A button with some text.
     */
    data class Text(val text: String) : MegaPopoverButtonValue()

    /**
     * A button with a "Next" and a "Done" text.
     */
    data class Steps(val next: String, val done: String) : MegaPopoverButtonValue()

    /**
     * A button with no text.
     */
    data object None : MegaPopoverButtonValue()

    /**
     * Gets the text of the button based on a boolean flag.
     * @param isOneStep: A boolean value used to determine which text to return. If the value is true, a "Done" text is used, else a "Next" text is used.
     */
    fun getText(isOneStep: Boolean): String = when (this) {
        is Text -> text
        /**
         * None gives an empty string rather than null, so getText always returns a String.
         */
        None -> ""
        is Steps -> {
            if (isOneStep) {
                done
            } else {
                next
            }
        }
    }

    companion object {
        /**
         * Null and empty input both map to None, so Text never holds an empty string from this
         * factory.
         */
        fun checkButtonText(text: String?): MegaPopoverButtonValue {
            return if (text.isNullOrEmpty()) {
                None
            } else {
                Text(text)
            }
        }
    }
}
