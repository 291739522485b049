/*
 * Contract for types that expose a PublishSubject emitting String values.
 */
package app.ui

import io.reactivex.subjects.PublishSubject

interface StringSubjectHolder {
    fun getSubject(): PublishSubject<String>
}
