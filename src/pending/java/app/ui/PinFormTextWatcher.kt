/*
 * Relays text-change callbacks from a new-PIN form through one selector-based handler. One branch
 * submits the current text with the binding's default code to the form.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView

class PinFormTextWatcher(val view: NewPinFormView): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        handleTextEvent(714576, s)
    }
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        handleTextEvent(507186, text, start, count, after)
    }
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        handleTextEvent(711110, text, start, before, count)
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleTextEvent(i, *os)
    }
    private fun handleTextEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            // This branch expects four arguments: the text and three integers, as the before and
            // on callbacks pass them. The integer casts only check their types.
            5440 -> {
                val text = os[0] as CharSequence?
                os[1] as Int
                os[2] as Int
                os[3] as Int
                // The safe call skips submission while the binding's form is null. A null text
                // becomes the string "null" through toString.
                view.binding.form?.submitCredentials(text.toString(), view.binding.DEFAULT_CODE.value)
            }
            764 -> {
                val text = os[0] as CharSequence?
                os[1] as Int
                os[2] as Int
                os[3] as Int
            }
            // This branch only reads a nullable Editable, matching what afterTextChanged passes.
            604 -> {
                val text = os[0] as Editable?
            }
            else -> return null
        }
        // The handled branches also end here, so every path returns null.
        return null
    }
}
