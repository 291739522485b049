/*
 * Wraps a Fragment as a function that returns that same instance on each call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider6(val fragment: Fragment) :
    () -> Fragment {
    override fun invoke() = fragment
}
