package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/**
 * Where the start onboarding leads: the slides are followed by the intro screen (the graph's `toStartup`
 * action), with the flag the call passes.
 */
object OnboardingNavigation {
    fun directions(flag: Boolean): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.toStartup
        override val arguments: Bundle = bundleOf("flag" to flag)
    }
}
