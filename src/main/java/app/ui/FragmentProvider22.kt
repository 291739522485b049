/*
 * Zero-argument factory that returns the same fragment instance on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

private class FragmentProvider22(
    private val fragment: androidx.fragment.app.Fragment,
) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
