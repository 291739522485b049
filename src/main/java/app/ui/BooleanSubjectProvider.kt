package app.ui

import io.reactivex.subjects.PublishSubject

/** Holds a subject of boolean signals (registered in Koin, implemented by [SubjectHolder]). */
interface BooleanSubjectProvider {
    val subject: PublishSubject<Boolean>
}
