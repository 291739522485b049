/*
 * Zero-argument supplier that returns the fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider29(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
