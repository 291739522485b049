/*
 * Supplier that returns the same Fragment it was constructed with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier4(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment


}
