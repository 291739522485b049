package app.ui

import androidx.fragment.app.Fragment

// Returns the fragment it was created with.
class FragmentGetterLambda(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
