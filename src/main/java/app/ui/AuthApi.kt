/*
 * Declares a login call that returns a Single of String, plus a generic keyed dispatch entry
 * point.
 */
package app.ui

import io.reactivex.Single

interface AuthApi {
    fun login(
        pin: String?,
        deviceId: String?,
        loginFactor: String?,
        rememberMe: Boolean,
    ): Single<String>

    fun dispatch(key: Int, vararg args: Any?): Any?
}
