/*
 * Validates a content id string inside an RxJava Completable. request wraps a ResourceCompletable
 * for the given text in Completable.create and subscribes it on the computation scheduler.
 * validate completes the emitter only when the text passes two length bounds and a pattern match,
 * and otherwise fails it with a ContentIdError. The error messages and the pattern are decoded at
 * runtime from key values rather than stored as literals.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.schedulers.Schedulers

class RegexCompletableFactory : CompletableRequester
{
    override fun request(s: String): Completable = createCompletable(s)

    private fun createCompletable(s: String): Completable {
        // Completable.create is lazy, so the emitter work runs anew for each subscriber, on a
        // computation thread because of subscribeOn.
        return Completable.create(ResourceCompletable(s))
            .subscribeOn(Schedulers.computation())
    }

    companion object
    {
        private const val LEGACY_LIMIT = 45
        private const val DEFAULT_LIMIT = 8
        private const val EMPTY_TEXT = ""

        // Fails the emitter when the text is too short, too long or does not match the pattern.
        @JvmStatic
        fun validate(s: String, emitter: CompletableEmitter)
        {
            // Branches are tried in order, so the regex runs only for lengths 8 through 45
            // inclusive: a 5-character string fails on the short branch, and a 45-character string
            // reaches the pattern.
            when {
                s.length < DEFAULT_LIMIT -> {
                    val baseKey = DispatchKey.value() xor 0xda69fad6.toInt()
                    emitter.onError(
                        ContentIdError(
                            TextDecoder.decode(
                                "",
                                (TextKey.value() xor 0x3f0b).toShort(),
                                (TextKey.value() xor baseKey).toShort()
                            )
                        )
                    )
                }
                s.length > LEGACY_LIMIT -> {
                    val maskKey = MaskKey.value() xor 0xdcb1d167.toInt()
                    emitter.onError(
                        ContentIdError(
                            MessageDecoder.decode(
                                "",
                                (ShiftKey.value() xor 0xffffedc3.toInt()).toShort(),
                                (ShiftKey.value() xor maskKey).toShort()
                            )
                        )
                    )
                }
                // A new Regex is built on every call, and matches requires the whole string to fit
                // the pattern, not just a substring.
                !Regex(
                    PatternDecoder.decode(
                        "",
                        (PatternKey.value() xor (0x25960091 xor DispatchKey.value())).toShort(),
                        (PatternKey.value() xor (MaskKey.value() xor 0xdcb1a981.toInt())).toShort()
                    )
                ).matches(s) -> {
                    emitter.onError(
                        ContentIdError(
                            ErrorTextDecoder.decode(
                                "",
                                (PadKey.value() xor (SaltKey.value() xor 0x42fbfaf2)).toShort()
                            )
                        )
                    )
                }
                else -> emitter.onComplete()
            }
        }
    }
}
