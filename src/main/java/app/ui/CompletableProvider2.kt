/*
 * Declares one method that supplies an RxJava Completable to callers.
 */
package app.ui

import io.reactivex.Completable

interface CompletableProvider2 {

        fun createCompletable(): Completable
    }
