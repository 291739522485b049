/*
 * Login operations: fetchToken emits one string, requestLogin only completes or errors, and
 * dispatch takes an integer code plus arguments.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single

interface LoginService2 {

    fun fetchToken(): Single<String>


    fun requestLogin(secureVal: String, phoneNumber: String, loginNumber: String): Completable

    fun dispatch(code: Int, vararg args: Any?): Any?
}
