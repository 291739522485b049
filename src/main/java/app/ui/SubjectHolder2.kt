/*
 * Holds one PublishSubject of strings per instance, created at construction and returned by every
 * getSubject call.
 */
package app.ui

import io.reactivex.subjects.PublishSubject

class SubjectHolder2 : StringSubjectHolder {

    /**
     * A PublishSubject gives each subscriber only the items emitted after it subscribes, and
     * replays nothing.
     */
    private val subject: PublishSubject<String> = PublishSubject.create()

    override fun getSubject(): PublishSubject<String> = subject
}
