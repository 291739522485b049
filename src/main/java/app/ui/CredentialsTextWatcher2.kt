/*
 * Sends edits of a credentials field to the bound view model. All three TextWatcher callbacks
 * forward their arguments into one key switch. Only its 5440 case does work: it submits the
 * username field's current text together with the changed sequence. Every other case returns null
 * and does nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView

class CredentialsTextWatcher2(
    val view: CredentialsView
) : TextWatcher {
    private fun invokeSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
        when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            604 -> {
                return null
            }
            764 -> {
                return null
            }
            5440 -> {
                // A null sequence becomes the text "null" through toString. If no view model is
                // bound, the safe call skips submit entirely.
                val sequence = `$args`[0] as CharSequence?
                view.binding.viewModel?.submit(view.binding.usernameValue.text.toString(), sequence.toString())
                return null
            }
            else -> {
                return null
            }
        }
    }

    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any? = invokeSwitch(`$switchField`, *`$args`)

    /**
     * The Editable is passed as the sequence argument; only the remainder of the key decides
     * whether it reaches submit.
     */
    override fun afterTextChanged(p0: Editable?) {
        invokeSwitch(465516, p0)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        invokeSwitch(133596, charSequence, p1, p2, p3)
    }

    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        invokeSwitch(586580, charSequence, p1, p2, p3)
    }
}
