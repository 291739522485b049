package app.ui

import io.reactivex.Single

/**
 * Supplies a result asynchronously.
 */
interface AsyncResultSource {
    fun fetchResult(): Single<AuthStep>
}
