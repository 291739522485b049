package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single

interface LoginNavigator {
    fun dispatch(id: Int, vararg args: Any?): Any?

    fun navigateAfterLogin(postLoginData: PostLoginData, purpose: Purpose, flag: Boolean): Single<NavDirections>
}
