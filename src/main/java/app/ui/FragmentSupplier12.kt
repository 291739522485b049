/*
 * Supplier function that always returns the fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier12(val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
