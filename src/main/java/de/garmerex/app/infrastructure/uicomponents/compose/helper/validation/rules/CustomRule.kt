/*
 * Turns a caller-supplied predicate into a rule: the text passes, returning null, when the
 * predicate is true; otherwise error is returned.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

class CustomRule(
    override val error: UiText,
    private val validate: (String) -> Boolean,
) : BaseRule() {
    override fun validate(text: String): UiText? {
        return when {
            validate.invoke(text) -> null
            else -> error
        }
    }
}
