/*
 * Maps a boolean outcome to a navigation target, using the login data captured at construction.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData
import kotlin.jvm.internal.Lambda

class LoginDataDirectionAction(val loginData: PostLoginData) :
    Lambda<NavDirections>(1), Function1<Boolean, NavDirections> {
    override fun invoke(success: Boolean): NavDirections {
        // True goes to post-login with loginData, no purpose and false; false goes to a snack bar
        // with every option off or null.
        return if (success) {
            NavGraphDirections.actionPostLogin(loginData, null, false)
        } else {
            NavGraphDirections.actionSnackBar(false, null, false, false, null, null)
        }
    }
}
