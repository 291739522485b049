/*
 * A provider function that returns the same fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
