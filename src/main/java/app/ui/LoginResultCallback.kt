/*
 * Bridges the callback-style ActivityHost to a suspended coroutine by completing the stored
 * Continuation with a Cache or with null. handleEvent and onResult hand their argument to
 * dispatchImpl, whose branch is chosen by the id's remainder against a divisor mixed from a
 * constant and SecureRandomSource.getSeedInt(). One branch resumes with the received Cache.
 * Another logs a warning built from a decoded prefix, the error code, a decoded suffix and the
 * error message, then resumes with null, so the waiting caller gets no value instead of an
 * exception.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * A Continuation may be resumed only once, and a second resumeWith fails. At most one completing
 * branch may run per instance.
 */
internal class LoginResultCallback(@JvmField val continuation: Continuation<Cache?>) : ActivityHost {

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchImpl(id, *args)
    }

    // Routes a call id to its handler; unknown ids yield null.
    private fun dispatchImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7896 -> {
                val result = args[0] as Cache
                continuation.resumeWith(Result.success(result))
            }
            7968 -> {
                val error = args[0] as WrappedErrorException
                val errorCode = error.errorCode
                val message = error.message
                // Decodes an obfuscated string code point by code point.
                val baseKey = (0x44f325f1 or 0xbb0cf953.toInt()) and (1156785649.inv() or (-1156777645).inv())
                val baseMask = (0x26eecd8a or 0x37e41c24) and (653184394.inv() or 937696292.inv())
                val baseStep = ((-285912582).inv() and baseMask) or (baseMask.inv() and 0xeef551fa.toInt())
                val keySeed = OffsetSeedSource.seed()
                // key and step each XOR a fresh OffsetSeedSource seed with a constant, cut to 16
                // bits.
                val key = ((keySeed or baseKey) and (keySeed.inv() or baseKey.inv())).toShort()
                val stepSeed = OffsetSeedSource.seed()
                val step = ((baseStep.inv() and stepSeed) or (stepSeed.inv() and baseStep)).toShort()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    var carry = mapper.toIndex(codePoint)
                    // The output index is ((position·step) xor key) plus the source index, and the
                    // carry loop below does the addition.
                    var sum = (count * step) xor key.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codePoints[count] = mapper.fromIndex(sum)
                    var increment = 1
                    while (increment != 0) {
                        val next = count xor increment
                        increment = (count and increment) shl 1
                        count = next
                    }
                }
                val prefix = String(codePoints, 0, count)
                // The message is laid out as decoded prefix, numeric errorCode, decoded suffix,
                // then the exception message. A null message is appended as "null".
                val builder = StringBuilder(prefix).append(errorCode)
                // The suffix key and step are built like the prefix ones, but from MaskSeedSource,
                // StepSeedSource and ShiftSeedSource seeds.
                val suffixKey = MaskSeedSource.seed() xor (0x5c9df8a2 xor 0x802c5289.toInt())
                val suffixStep = StepSeedSource.seed() xor ((0x33b89a8 or 0x84730b7f.toInt()) and (54233512.inv() or (-2072835201).inv()))
                val suffixKeySeed = ShiftSeedSource.seed()
                val suffixStepSeed = ShiftSeedSource.seed()
                Timber.w(
                    builder.append(
                        MaskedStringDecoder.decode(
                            "",
                            ((suffixKey.inv() and suffixKeySeed) or (suffixKeySeed.inv() and suffixKey)).toShort(),
                            ((suffixStep.inv() and suffixStepSeed) or (suffixStepSeed.inv() and suffixStep)).toShort()
                        )
                    ).append(message).toString()
                )
                // Failure is reported as a null result, so the awaiting coroutine resumes normally
                // rather than throwing.
                continuation.resumeWith(Result.success(null))
            }
            // This id is accepted and does nothing.
            8093 -> {
            }
            else -> return null
        }
        return null
    }

    /**
     * Every path of dispatchImpl returns null, so this getter yields null.
     */
    override val activity: FragmentActivity?
        get() = dispatchImpl(829991) as FragmentActivity?

    override fun onResult(error: WrappedErrorException) {
        // Forwards the error to dispatchImpl. Which branch runs depends on the seeded divisor.
        dispatchImpl(232122, error)
    }

    override fun handleEvent(result: Cache) {
        // Forwards the Cache to dispatchImpl in the same seed-dependent way.
        dispatchImpl(564130, result)
    }
}
