package core

import android.os.Bundle
import androidx.navigation.NavArgs
import app.ui.PurposeParcelable
import de.garmerex.phototan.login.model.Purpose

/**
 * Navigation arguments of `LoginFragment`: the login purpose it hands its view model and whether its top bar
 * closes. The graph's actions into LoginFragment put the purpose under "purpose" (NavGraphDirections); none passes
 * `isClosable`, so it keeps its default; without a purpose the login runs for the default one.
 */
data class LoginFragmentArgs(
    val entryPoint: Purpose = PurposeParcelable,
    val isClosable: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoginFragmentArgs(
            bundle.getParcelable<Purpose>("purpose") ?: PurposeParcelable,
            bundle.getBoolean("isClosable"),
        )
    }
}
