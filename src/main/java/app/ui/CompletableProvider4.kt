/*
 * Single-method interface supplying an RxJava Completable, usable as a lambda.
 */
package app.ui

import io.reactivex.Completable

fun interface CompletableProvider4 {

    fun toCompletableInternal(): Completable
}
