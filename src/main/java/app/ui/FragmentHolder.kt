/*
 * Wraps a fixed fragment as a function that returns the same instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentHolder(private val holder: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return holder
    }
}
