/*
 * Contract that turns a label into an RxJava Completable, which signals completion or error.
 */
package app.ui

import io.reactivex.Completable

interface SessionGateway {
    fun process(label: String): Completable
}
