/*
 * Submits an App2App transaction as a Completable that runs a callable built from the push-TAN
 * flag, challenge and version strings on the io scheduler. The companion also offers a static
 * check that throws CodedError when a non-push-TAN challenge fails a pattern or a length limit, or
 * when either version differs from an expected value.
 */
package app.ui

import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlin.text.Regex

internal class PushTanChallengeValidator : TransactionSubmitter {

    override fun submitTransaction(app: App2App): Completable =
        app.run {
            // fromCallable defers the work, so nothing runs until the Completable is subscribed;
            // subscribeOn then moves that work to the io scheduler.
            Completable.fromCallable(ParamCallable(isPushTan, challenge, challengeVersion, supportedVersion))
                    .subscribeOn(Schedulers.io())
        }

    companion object {
        private val challengePattern: Regex

        init {
            // The pattern text is decoded when the class is initialised
            val key = 0x37B5
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val current = iterator.next()
                val codec = CharCodec.of(current)
                // Each code point's value is shifted by twice the key plus its position before
                // re-encoding, so the same character yields different output at different
                // positions.
                codes[index] = codec.encode(key + key + index + codec.decode(current))
                index++
            }
            // Only the first index slots are used, and the Regex is built once when the companion
            // is initialised.
            challengePattern = Regex(String(codes, 0, index))
        }

        @JvmStatic fun validateResponse(
            isPushTan: Boolean,
            challenge: String,
            challengeVersion: String,
            supportedVersion: String
        ) {
            // matches requires the whole challenge to fit the pattern, not just a substring;
            // push-TAN challenges skip this and the length check.
            if (!isPushTan && !challengePattern.matches(challenge)) {
                throw CodedError(-4044)
            }
            // Because the pattern check runs first, a challenge that both fails the pattern and is
            // too long reports -4044, not -4035.
            if (!isPushTan && challenge.length > (LengthKey.value() xor 0x234E49E6)) {
                throw CodedError(-4035)
            }
            val expectedVersion = PairKeyDecoder.decode(
                "",
                (ErrorKey.value() xor 0x5D92).toShort(),
                (ErrorKey.value() xor 0x7955).toShort()
            )
            // Both versions must equal the expected one; a mismatch in either throws the same code
            // derived from ErrorKey.
            if (expectedVersion != challengeVersion || expectedVersion != supportedVersion) {
                throw CodedError(ErrorKey.value() xor 0xBEE9F303.toInt())
            }
        }
    }
}
