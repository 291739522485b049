/*
 * Function reference bound to a Timber.Forest receiver that logs a Throwable at error level.
 * invoke routes the call to dispatch, whose matching branch casts the stored receiver, calls e
 * with the throwable and returns Unit. The reference's name and signature strings are built at
 * construction from seeds that the companion helpers compute.
 */
package app.ui

import timber.log.Timber
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("PackageVisibility")
class TimberErrorLogFunction(forest: Any?) : FunctionReferenceImpl(
    1,
    forest,
    Timber.Forest::class.java,
    TextDecoder.decodeText("", nameKey()),
    decodeSignature(signatureKey()),
    0
), (Throwable?) -> Any? {

    override fun invoke(p1: Throwable?): Any? = dispatch(253077, *arrayOf<Any?>(p1))

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        4017 -> {
            // The Throwable stays nullable and is passed through to the logging call as it is.
            val p1 = args[0] as Throwable?
            (receiver as Timber.Forest).e(p1)
            Unit
        }
        else -> null
    }

    /**
     * These helpers sit in the companion because the superclass constructor arguments call them
     * before any instance exists.
     */
    private companion object {
        @JvmStatic
        private fun nameKey(): Short {
            // If seedInt returns the same value on both calls, the xors cancel and the key is the
            // low 16 bits of the constant.
            val key = SeedGenerator.seedInt() xor 0x41163aa7
            return (key xor SeedGenerator.seedInt()).toShort()
        }

        @JvmStatic
        private fun signatureKey(): Short {
            val key = SeedProvider.seedInt() xor (0x1f3b1b6b xor 0x678c3cc2)
            return (key xor SeedProvider.seedInt()).toShort()
        }

        @JvmStatic
        private fun decodeSignature(seed: Short): String {
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = Codec.forIndex(code)
                val value = codec.width(code)
                // Each output code is the codec width plus the position xored with the seed.
                codePoints[index] = codec.offset((index xor seed.toInt()) + value)
                index++
            }
            return String(codePoints, 0, index)
        }
    }

}
