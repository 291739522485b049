/*
 * Pairs an integer-selected dispatch entry point with conversion into an RxJava Completable.
 */
package app.ui

import io.reactivex.Completable

interface CompletableProvider3 {
    fun dispatch(i: Int, vararg os: Any?): Any?

    fun toCompletable(): Completable
}
