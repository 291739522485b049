package app.ui

import androidx.fragment.app.Fragment

/**
 * `() -> Fragment` adapter that returns a captured [fragment] instance.
 */
class FragmentProvider12(private val fragment: Fragment) : (() -> Fragment) by { fragment }
