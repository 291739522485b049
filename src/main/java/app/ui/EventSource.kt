package app.ui

import io.reactivex.subjects.PublishSubject

/**
 * Interface for sources that emit events.
 */
interface EventSource {
    fun getEvents(): PublishSubject<Unit>
}
