/*
 * Validates a string on the computation scheduler, completing if it passes and emitting
 * ContentIdError otherwise. The checks run in a fixed order (empty, too short, pattern) and the
 * first failure stops the rest.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlin.text.Regex

class InputValidator: CompletableActions
{
    companion object
    {
        const val DEFAULT_VALUE = 0
        const val MIN_LENGTH = 5
        const val DEFAULT_TEXT = ""
    }

    override fun validate(it: String): Completable =
        Completable
            .create { emitter ->
                emitter.run {
                    if (it.isEmpty()) onError(ContentIdError(""))
                    else if (it.length < MIN_LENGTH)
                        onError(ContentIdError(""))
                    else
                        if (!Regex("").matches(it))
                            onError(ContentIdError(""))
                        else onComplete()
                }
            }
            .subscribeOn(Schedulers.computation())
}
