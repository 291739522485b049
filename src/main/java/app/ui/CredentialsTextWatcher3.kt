/*
 * Text watcher that routes every TextWatcher callback through dispatch, which picks a branch from
 * the id's remainder against a seed-derived divisor; only one branch touches the layout, marking
 * its error dismissed and then calling CredentialsInputLayout.refresherBro on it.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout

class CredentialsTextWatcher3(@JvmField val layout: CredentialsInputLayout) : TextWatcher {
    override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        dispatch(108690, arg0, arg1, arg2, arg3)
    }

    override fun onTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
        dispatch(154876, arg0, arg1, arg2, arg3)
    }

    override fun afterTextChanged(edit: Editable?) {
        dispatch(407402, edit)
    }

    /**
     * The divisor is 0xda69ca01 xored with SeedSource.getSeedInt(), so which branch an id reaches
     * depends on that seed; any unmatched remainder returns null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor SeedSource.getSeedInt())) {
        604 -> {
            val editable = args[0] as Editable?
            null
        }
        764 -> {
            val sequence = args[0] as CharSequence?
            val some = args[1] as Int
            val some2 = args[2] as Int
            val some3 = args[3] as Int
            null
        }

        5440 -> {
            val sequence = args[0] as CharSequence?
            val some = args[1] as Int
            val some2 = args[2] as Int
            val some3 = args[3] as Int

            // Set before the refresh call, so refresherBro receives the layout already flagged.
            layout.errorDismissed = true
            CredentialsInputLayout.refresherBro(layout)
            null
        }

        else -> null
    }
}
