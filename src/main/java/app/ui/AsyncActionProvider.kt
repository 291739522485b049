/*
 * Pairs an integer-keyed dispatch method with an execute step yielding a Completable.
 */
package app.ui

import io.reactivex.Completable

interface AsyncActionProvider {
    fun dispatch(i: Int, vararg a: Any?): Any?

    fun execute(): Completable
}
