/*
 * Exposes clearSession as a Completable, alongside a keyed dispatch entry point.
 */
package app.ui

import io.reactivex.Completable

interface SessionService {
    fun dispatch(key: Int, vararg args: Any?): Any?

    fun clearSession(): Completable
}
