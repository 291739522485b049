/*
 * Captures one fragment and hands back that exact instance whenever invoked.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider9(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
