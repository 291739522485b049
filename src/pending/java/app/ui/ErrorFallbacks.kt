/*
 * Three RxJava extensions, for Completable, Observable and Single, follow one pattern: build a new
 * ErrorMapper, pass it to the fallback for that stream type, and on error continue with the source
 * that fallback returns.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Resumes the stream after an error through a fallback built around a fresh [ErrorMapper].
 */
fun Completable.completableWithFallback(): Completable {
    val mapper = ErrorMapper()
    val fallback: (Throwable) -> CompletableSource = CompletableFallback(mapper)
    // Wrapping the lambda in RxJava's Function selects the onErrorResumeNext overload that builds
    // a fallback from the error.
    return onErrorResumeNext(Function(fallback))
}

fun <T : Any> Observable<T>.withFallback(): Observable<T> {
    val mapper = ErrorMapper()
    val fallback: (Throwable) -> ObservableSource<T> = ObservableFallback(mapper)
    return onErrorResumeNext(Function(fallback))
}

fun <T : Any> Single<T>.singleWithFallback(): Single<T> {
    val mapper = ErrorMapper()
    val fallback: (Throwable) -> SingleSource<T> = SingleFallback(mapper)
    return onErrorResumeNext(Function(fallback))
}
