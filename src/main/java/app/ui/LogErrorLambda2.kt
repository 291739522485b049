/*
 * A single shared handler that logs each Throwable it receives through Timber at error level.
 */
package app.ui

import timber.log.Timber

object LogErrorLambda2 : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<kotlin.Throwable, kotlin.Unit> {
    override fun invoke(throwable: kotlin.Throwable) {
        Timber.e(throwable)
    }
}
