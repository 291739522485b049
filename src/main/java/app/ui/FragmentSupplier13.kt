/*
 * Supplier that returns the Fragment it was built with, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentSupplier13(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
