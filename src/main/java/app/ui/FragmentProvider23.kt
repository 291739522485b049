/*
 * Wraps a fragment as a function that always returns that instance.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider23(private val f: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = f
}
