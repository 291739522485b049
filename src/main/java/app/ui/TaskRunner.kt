package app.ui

import io.reactivex.Completable

internal interface TaskRunner {

    /**
     * [Completable] of this task
     */
    val completable: Completable
}
