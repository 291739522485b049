/*
 * Contract for dispatching calls by numeric id and preparing a Completable.
 */
package app.ui

import io.reactivex.Completable

interface AsyncActionSource {
    fun dispatchCall(id: Int, vararg args: Any?): Any?

    fun prepareCompletable(): Completable
}
