/*
 * Logs any throwable at error level through Timber, as Kotlin function or RxJava Consumer.
 */
package app.ui

import timber.log.Timber

object LogErrorLambda5 : Function1<Throwable, Any?>, io.reactivex.functions.Consumer<Throwable> {

    override fun accept(error: Throwable) {
        invoke(error)
    }

    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
