/*
 * Wraps one Fragment instance as a supplier that returns it on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider15(@JvmField val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
