/*
 * Holds one Fragment and returns that same instance on every invocation.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider37(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
