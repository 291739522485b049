package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose

/** The digital first activation welcome screen's arguments. */
data class LoginInput(val postLoginData: PostLoginData, val purpose: Purpose) : NavArgs {
    /** The account of the login (LoginViewModel6's screen after login): its number and channel. */
    fun createRepository() = OneSpanAccount(postLoginData.loginNumber, postLoginData.consumerChannelType)

    companion object {
        /** What `navArgs()` reads: the two arguments under the keys `PostLoginRetryDirections` writes. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): LoginInput =
            LoginInput(bundle.get("postLoginData") as PostLoginData, bundle.get("purpose") as Purpose)
    }
}
