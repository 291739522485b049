package app.ui

import io.reactivex.Completable

/** A task run as a Completable. */
interface TaskSource {
    fun asCompletable(): Completable
}
