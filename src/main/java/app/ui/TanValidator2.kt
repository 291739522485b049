package app.ui

import io.reactivex.Single

/** Checks the stored login data (PostLoginViewModel): whether a TAN must be set next. */
interface TanValidator2 {
    fun checkTan(loginNumber: String, pin: String): Single<Boolean>
}
