/*
 * Contract pairing a Completable factory with an integer-keyed dispatch entry point.
 */
package app.ui

import io.reactivex.Completable

interface CompletableAction {
    fun createCompletable(): Completable
    fun dispatch(id: Int, vararg args: Any?): Any?

}
