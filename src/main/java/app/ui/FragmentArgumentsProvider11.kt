/*
 * Supplies a fragment's argument bundle on demand, throwing IllegalStateException when no
 * arguments were set.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the fragment's arguments, failing when none were set.
 */
internal class FragmentArgumentsProvider11(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) return args
        // The exception message is built from the fragment's string form.
        throw IllegalStateException(obfString())
    }

    private fun obfString(): String {
        val sb = StringBuilder("")
        sb.append(fragment)
        sb.append("")
        return sb.toString()
    }
}
