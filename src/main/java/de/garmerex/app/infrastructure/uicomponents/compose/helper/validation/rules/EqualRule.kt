/*
 * Checks that input equals a fixed text, treating empty input as valid so an untouched field shows
 * no error. Its saver stores the text and the error as a two-element list.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.runtime.saveable.Saver
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

class EqualRule(
    val text: String,
    override val error: UiText,
) : BaseRule() {
    /**
     * The parameter text shadows the property, so this.text is the expected value.
     */
    override fun validate(text: String): UiText? {
        return when {
            text.isEmpty() -> null
            text != this.text -> error
            else -> null
        }
    }

    companion object {
        internal val saver = Saver<EqualRule, Any>(
            save = {
                arrayListOf(it.text, with(UiText.Saver) { save(it.error) })
            },
            restore = {
                EqualRule(
                    text = (it as List<*>)[0] as String,
                    error = UiText.Saver.restore(it[1]!!)!!
                )
            }
        )
    }
}
