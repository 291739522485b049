/*
 * A function object that returns the same fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
