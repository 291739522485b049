/*
 * Only this module can construct it, and each invoke returns the same wrapped fragment instance.
 */
package app.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment.
 */
class FragmentSupplier11 internal constructor(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
