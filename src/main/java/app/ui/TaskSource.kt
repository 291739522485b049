package app.ui

import io.reactivex.Completable

/** A task run as a Completable, written from its implementation (AccountTaskRunner: the gateway's reset). */
interface TaskSource {
    fun asCompletable(): Completable
}
