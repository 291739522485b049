/*
 * Rejects text that is empty or only whitespace by returning the stored error, and returns null
 * otherwise. Its Saver keeps just the error, converted by UiText.Saver into a one-element list
 * that restore reads back at index 0.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.runtime.saveable.Saver
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

class NotEmptyRule(
    override val error: UiText,
) : BaseRule() {

    override fun validate(text: String): UiText? {
        return if (text.trim().isEmpty()) {
            /*not valid*/
            error
        } else {
            /*valid*/
            null
        }
    }

    companion object {

        internal val Saver: Saver<NotEmptyRule, Any> = Saver(
            save = {
                arrayListOf(
                    with(UiText.Saver) { save(it.error) }
                )
            },
            restore = {
                val list = it as List<*>
                NotEmptyRule(error = UiText.Saver.restore(list[0] as Any)!!)
            }
        )
    }
}
