/*
 * Contract for a two-string fetch that returns a Completable, plus a coded dispatch.
 */
package app.ui

import io.reactivex.Completable

interface PageRepository2 {
    fun fetch(first: String, second: String): Completable

    fun dispatch(i: Int, vararg os: Any?): Any?
}
