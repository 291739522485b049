/*
 * Contract for objects that accept coded dispatch calls and expose a Unit signal stream.
 */
package app.ui

import io.reactivex.subjects.PublishSubject

interface SignalSource {
    fun dispatch(code: Int, vararg args: Any?): Any?

    val signalSubject: PublishSubject<Unit>
}
