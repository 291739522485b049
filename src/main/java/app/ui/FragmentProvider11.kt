package app.ui

import androidx.fragment.app.Fragment

/**
 * Returns the [Fragment] it was created with.
 */
class FragmentProvider11(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
