/*
 * Builds a Completable from a token and content id and subscribes it on the computation scheduler.
 * emitResult completes the emitter when both values are equal and fails it with ContentIdError
 * otherwise.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.schedulers.Schedulers

class LinkValidator : RequestSender {
    override fun sendRequest(token: String, contentId: String): Completable {
        return Completable.create(TokenSubmitter(token, contentId)).subscribeOn(Schedulers.computation())
    }

    companion object {
        const val zero = 0
        const val empty = ""

        // Completes when both values match, otherwise fails with ContentIdError
        @JvmStatic
        fun emitResult(token: String?, contentId: String?, emitter: CompletableEmitter) {
            // Uses structural equality, so two null values also complete.
            if (token == contentId) {
                emitter.onComplete()
            } else {
                emitter.onError(ContentIdError(""))
            }
        }
    }
}
