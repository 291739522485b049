package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData

class PostLoginAction(
    val owner: PostLoginViewModel,
    val loginData: PostLoginData
): ((Boolean) -> NavDirections) {
    override fun invoke(p1: Boolean): NavDirections {
        return ConfigHolder5.DEFAULT.getPostLoginFlagDirections(owner.args.loginData, loginData)
    }
}
