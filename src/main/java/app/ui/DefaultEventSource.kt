package app.ui

import io.reactivex.subjects.PublishSubject

// A plain EventSource with its own event subject.
class DefaultEventSource : EventSource {
    private val events: PublishSubject<Unit> = PublishSubject.create()

    override fun getEvents(): PublishSubject<Unit> = events
}
