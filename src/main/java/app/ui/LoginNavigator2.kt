package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single

interface LoginNavigator2 {
    fun navigateAfterLogin(purpose: Purpose, data: PostLoginData): Single<NavDirections>
}
