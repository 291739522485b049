package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData
import kotlin.jvm.internal.Lambda

class LoginDataDirectionAction(val loginData: PostLoginData) :
    Lambda<NavDirections>(1), Function1<Boolean, NavDirections> {
    override fun invoke(success: Boolean): NavDirections {
        return if (success) {
            LoginResultAction(loginData, false)
        } else {
            LoginResultDirections.snackBarDirections(false)
        }
    }
}
