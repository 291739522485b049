/*
 * Internal function object that returns the same wrapped fragment on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentSupplierAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
