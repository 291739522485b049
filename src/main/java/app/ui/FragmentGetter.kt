/*
 * Exposes a held Fragment as a zero-argument function returning it each call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentGetter(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
