/*
 * Supplier that always returns the Fragment it was constructed with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProviderLambda5(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
