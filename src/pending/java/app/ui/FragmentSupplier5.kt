/*
 * Supplies one fixed Fragment, returning the same object on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment): () -> Fragment {
	override fun invoke(): Fragment = fragment
}
