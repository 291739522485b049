/*
 * When invoked, returns the fragment's arguments Bundle, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("" + fragment + "")
    }
}
