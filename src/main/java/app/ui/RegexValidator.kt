/*
 * Checks a string against PATTERN as an RxJava Completable subscribed on the computation
 * scheduler; validateAsync completes the emitter on a match and otherwise emits a ContentIdError.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.schedulers.Schedulers

/**
 * Validates a string against [PATTERN]
 */
class RegexValidator : CompletableResender {

    override fun resend(s: String): Completable =
        Completable.create(PayloadCompletable(s)).subscribeOn(Schedulers.computation())

    companion object {

        const val PATTERN = ""
        const val DEFAULT_FLAG = 0

        // Regex.matches requires the entire string to match, not just a substring.
        @JvmStatic
        fun validateAsync(s: String, emitter: CompletableEmitter) =
            if (PATTERN.toRegex().matches(s)) emitter.onComplete() else emitter.onError(ContentIdError(
                ""
            ))
    }
}
