/*
 * Returns a fragment's arguments, or throws IllegalStateException with the fragment in its message
 * when no arguments are set.
 */
package app.ui

import androidx.fragment.app.Fragment

class MissingArgumentsCheck(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        val args = fragment.arguments
        if (args != null) {
            return args
        }
        throw IllegalStateException("" + fragment + "")
    }
}
