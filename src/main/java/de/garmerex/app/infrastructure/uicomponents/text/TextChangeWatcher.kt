package de.garmerex.app.infrastructure.uicomponents.text

import android.text.Editable
import android.text.TextWatcher

/**
 * [TextWatcher] implementation that collects text changes before, during, and after the change has occurred.
 * For example, the currently entered text is available on [afterTextChanged], and the number of replaced characters
 * is available on [beforeTextChanged].
 *
 * If the change has been collected successfully, [TextChange] will be passed via [onChangeCompleted] to allow for further processing.
 */
class TextChangeWatcher(
        private val onChangeCompleted: (TextChange) -> Unit
): TextWatcher {

    internal var currentChange: TextChange? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // count is the number of characters being replaced and after is the number replacing them,
        // e.g. typing one character gives (0, 1).
        currentChange = TextChange(count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // After an insert the cursor sits behind the new text (start 4, count 2 gives 6); on pure
        // deletion it stays at start.
        val cursorEnd = if (count > 0) start + count else start
        currentChange = currentChange?.copy(cursorStart = start, cursorEnd = cursorEnd)
    }

    override fun afterTextChanged(s: Editable) {
        // Nothing is reported unless beforeTextChanged ran first.
        val change = currentChange?.copy(newText = s.toString()) ?: return
        onChangeCompleted.invoke(change)
    }
}
