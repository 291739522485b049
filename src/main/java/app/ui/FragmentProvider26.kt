/*
 * Supplies one fixed Fragment as a no-argument function and returns the same instance on every
 * call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider26(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
