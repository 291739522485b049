package app.ui

import io.reactivex.subjects.PublishSubject

internal class SubjectHolder3 : SignalSource {
    override val subject: PublishSubject<Unit> = PublishSubject.create()
}
