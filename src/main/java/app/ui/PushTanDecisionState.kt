package app.ui

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

// The push TAN decisions' event stream.
class PushTanDecisionState {
    private val events: Subject<Unit> = PublishSubject.create()

    fun events(): Subject<Unit> = events
}
