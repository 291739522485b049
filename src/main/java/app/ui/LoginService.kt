/*
 * Declares a login call that takes a login number and PIN and emits the post-login data as an
 * RxJava Single.
 */
package app.ui

import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Single

internal interface LoginService {
  fun login(loginNumber: String, pin: String): Single<PostLoginData>
}
