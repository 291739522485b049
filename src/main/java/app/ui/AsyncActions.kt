package app.ui

import io.reactivex.Completable

interface AsyncActions {
    /**
     * Runs the action as an RxJava Completable.
     */
    fun completable(): Completable
}
