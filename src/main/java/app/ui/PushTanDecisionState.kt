package app.ui

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

// The push TAN decisions' event stream (written from its caller, ContainerActivity, which signals the app start on it).
class PushTanDecisionState {
    private val events: Subject<Unit> = PublishSubject.create()

    fun events(): Subject<Unit> = events
}
