/*
 * Wraps a fragment in a no-argument function that returns that same fragment.
 */
package app.ui

import androidx.fragment.app.Fragment

private class FragmentProvider33(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
