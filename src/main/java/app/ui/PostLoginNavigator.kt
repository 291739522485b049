/*
 * Builds post-login navigation lazily: each subscription runs a callable given the purpose, this
 * navigator and the login data.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single

internal class PostLoginNavigator(
    val loginState: ObservableState<Boolean>,
) : LoginNavigator2 {
    /**
     * Nothing is computed until the returned Single is subscribed.
     */
    override fun navigateAfterLogin(
        purpose: Purpose,
        data: PostLoginData,
    ): Single<NavDirections> =
        Single.fromCallable(DirectionsCallable2(purpose, this, data))
}
