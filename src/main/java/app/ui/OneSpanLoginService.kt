/*
 * Declares the OneSpan login call, which takes the post-login data, a OneSpan model and an
 * encryption type and may return a Completable, along with a coded dispatch entry.
 */
package app.ui

import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.PostLoginData

import io.reactivex.Completable

interface OneSpanLoginService {
    fun loginWithOneSpan(postLoginData: PostLoginData, oneSpanModel: OneSpanModel, encryptionType: Int): Completable?

    fun dispatch(i: Int, vararg os: Any?): Any?
}
