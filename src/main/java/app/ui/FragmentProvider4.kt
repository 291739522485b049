package app.ui

import androidx.fragment.app.Fragment

/**
 * Provides the given [Fragment].
 *
 * @param fragment The [Fragment].
 */
class FragmentProvider4(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
