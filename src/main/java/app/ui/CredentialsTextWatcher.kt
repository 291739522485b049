/*
 * Watches a credentials input and sends each TextWatcher callback, and the public dispatch, into
 * route with its own fixed code. Route picks a branch from the code's remainder modulo a divisor
 * derived from SecureRandomSource.getSeedInt, so the branch a callback reaches is settled only at
 * runtime. One branch submits the text with the PIN field's value to the view model; the others
 * only cast their arguments, and every path returns null.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView

class CredentialsTextWatcher(
    @JvmField val view: CredentialsView
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        route(17368, sequence, start, count, after)
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        route(345822, sequence, start, before, count)
    }

    override fun afterTextChanged(editable: Editable?) {
        route(556838, editable)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return route(i, *args)
    }

    private fun route(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            604 -> {
                // The casts do nothing else, but they throw ClassCastException when an argument
                // has an unexpected type.
                args[0] as Editable?
            }
            764 -> {
                args[0] as CharSequence?
                args[1] as Int
                args[2] as Int
                args[3] as Int
            }
            5440 -> {
                val sequence = args[0] as CharSequence?
                args[1] as Int
                args[2] as Int
                args[3] as Int
                // Nothing is submitted when viewModel is null; a null sequence reaches submit as
                // the string "null" because toString is called on a nullable.
                view.binding.viewModel?.submit(sequence.toString(), view.binding.pinValue.secureText)
            }
            else -> return null
        }
        return null
    }
}
