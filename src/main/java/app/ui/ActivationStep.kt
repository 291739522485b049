/*
 * Describes one activation step whose work is started as an RxJava Completable.
 */
package app.ui

import io.reactivex.Completable

interface ActivationStep {
    fun startActivation(): Completable
}
