/*
 * Supplier lambda that returns the Fragment captured at construction on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider32(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
