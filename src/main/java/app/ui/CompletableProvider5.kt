/*
 * Declares a single contract for supplying an RxJava Completable on request.
 */
package app.ui

import io.reactivex.Completable

interface CompletableProvider5 {

    fun completable(): Completable

}
