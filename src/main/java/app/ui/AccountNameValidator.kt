/*
 * Checks a nickname and reports the result through an RxJava CompletableEmitter, either as an
 * error carrying a decoded message or as completion. The checks run in a fixed order: empty,
 * shorter than DEFAULT_LENGTH, digits-only and over a derived limit, longer than MAX_LENGTH_LIMIT,
 * and finally a decoded pattern. validate gives the nickname to a TokenCompletable as the
 * Completable's source and subscribes it on the computation scheduler.
 */
package app.ui

import androidx.core.text.isDigitsOnly
import app.ui.ContentIdError as ApiException
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.schedulers.Schedulers
import kotlin.text.Regex

@Suppress("unused")
class AccountNameValidator : ChallengeRepository {

    companion object {

        /**
         * Decoded once when the companion is initialised. The key is two seed values and a
         * constant combined with XOR, then cut to 16 bits.
         */
        @JvmField
        val LABEL: String = LabelDecoder.decode(
            "",
            (LabelSeed.value() xor 0x234e2533 xor NameSeed.value()).toShort()
        )

        const val MIN_LENGTH = 0

        /**
         * Names shorter than this fail the second check. For example, a 7-character name is
         * rejected and an 8-character name passes on.
         */
        const val DEFAULT_LENGTH = 8

        /**
         * Checked after the digits-only rule and applied to every name, so a 51-character name
         * fails here.
         */
        const val MAX_LENGTH_LIMIT = 50

        const val MIN_LENGTH_CHECK = 10

        @JvmStatic
        fun emitValidation(nickname: String, emitter: CompletableEmitter) {
            // Empty input is tested first, so it gets its own message rather than the too-short
            // one.
            if (nickname.isEmpty()) {
                emitter.onError(
                    ApiException(
                        MessageDecoder.decodeMessage(
                            "",
                            (MessageSeed.value() xor 0xffffe330.toInt()).toShort()
                        )
                    )
                )
                return
            }
            if (nickname.length < DEFAULT_LENGTH) {
                // the message is decoded in place against the shared key table
                val stepSeed = LengthSeed.value() xor 0x8748b26a.toInt()
                val base = (ReferenceSeed.value() xor 0xffffc119.toInt()).toShort().toInt()
                val step = (ReferenceSeed.value() xor stepSeed).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // The key table is used in a cycle: when index reaches the table size, the
                    // modulo wraps it back to the first key.
                    val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
                    val shift = index * step + base
                    codes[index] = codec.encode(codec.decode(codePoint) - (shift xor key))
                    index++
                }
                emitter.onError(
                    ApiException(String(codes, 0, index))
                )
                return
            }
            val digitsOnly = nickname.isDigitsOnly()
            val lengthSeed = LengthSeed.value() xor 0x78b70e55
            // One message is shared by the last three failure paths.
            val lengthMessage = PairKeyDecoder.decode(
                "",
                (LabelSeed.value() xor lengthSeed).toShort(),
                (LabelSeed.value() xor 0x24f4).toShort()
            )
            // Names made only of digits face their own derived length limit, in addition to
            // MAX_LENGTH_LIMIT.
            if (digitsOnly && nickname.length > (LimitSeed.value() xor 0x0f2d6ece)) {
                emitter.onError(
                    ApiException(lengthMessage)
                )
                return
            }
            if (nickname.length > MAX_LENGTH_LIMIT) {
                emitter.onError(
                    ApiException(lengthMessage)
                )
                return
            }
            val pattern = MessageDecoder.decodePattern(
                "",
                (DispatchSeed.value() xor 0xffffec64.toInt()).toShort()
            )
            // Regex.matches needs the whole nickname to match, not just a substring.
            if (!Regex(pattern).matches(nickname)) {
                emitter.onError(
                    ApiException(lengthMessage)
                )
            } else {
                emitter.onComplete()
            }
        }
    }

    /**
     * Nothing is checked until subscription, and then the checks run on a computation thread.
     */
    override fun validate(nickname: String): Completable {
        return Completable
            .create(TokenCompletable(nickname))
            .subscribeOn(Schedulers.computation())
    }
}
