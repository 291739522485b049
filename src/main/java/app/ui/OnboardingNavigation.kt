package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/**
 * Where the start onboarding leads: the login that starts the activation, with the flag the call passes as the
 * login's `isClosable` (the one Boolean a following screen takes).
 */
object OnboardingNavigation {
    fun directions(flag: Boolean): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.LoginFragment
        override val arguments: Bundle = bundleOf("isClosable" to flag)
    }
}
