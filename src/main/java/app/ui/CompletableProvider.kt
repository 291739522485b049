/*
 * Declares one method that supplies a Completable; implementers decide what it runs.
 */
package app.ui

import io.reactivex.Completable

interface CompletableProvider {

    fun createCompletable(): Completable

}
