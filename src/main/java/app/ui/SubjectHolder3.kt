/*
 * Holds one PublishSubject per instance for signals; dispatch ignores its arguments and returns
 * null.
 */
package app.ui

import io.reactivex.subjects.PublishSubject

internal class SubjectHolder3 : SignalSource {
    override val signalSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun dispatch(code: Int, vararg args: Any?): Any? = null
}
