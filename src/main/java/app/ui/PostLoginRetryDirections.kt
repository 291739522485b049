package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose

// A purpose with a record while the welcome flag is unset opens the digital first activation's welcome screen, whose
// arguments (LoginInput) are these two; its continue sets the flag.
data class PostLoginRetryDirections(val postLoginData: PostLoginData, val purpose: Purpose) : NavDirections {
    override val actionId: Int get() = R.id.DigitalFirstActivationWelcomeFragment
    override val arguments: Bundle get() = bundleOf("postLoginData" to postLoginData, "purpose" to purpose)
}
