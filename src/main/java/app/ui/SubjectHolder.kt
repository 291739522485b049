/*
 * Implements BooleanSubjectProvider with one PublishSubject, created once for each holder.
 */
package app.ui

import io.reactivex.subjects.PublishSubject

class SubjectHolder : BooleanSubjectProvider {
        override val subject: PublishSubject<Boolean> = PublishSubject.create()
    }
