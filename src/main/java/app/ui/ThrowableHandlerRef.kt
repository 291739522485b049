/*
 * Wraps the router's error reporting as a one-argument function object bound to a LoginViewModel8
 * receiver. The public constructor derives the name and JVM signature in prelude before
 * AdaptedFunctionReference is built. invoke passes the throwable to dispatch, which reports it
 * only in the matching case.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Adapted function reference that reports a throwable through the bound [LoginViewModel8].
 */
class ThrowableHandlerRef private constructor(
    p0: Any?,
    uri: Pair<String, String>
) : AdaptedFunctionReference(1, p0, LoginViewModel8::class.java, uri.first, uri.second, 0), Function1<Any?, Any?> {

    constructor(p0: Any?) : this(p0, prelude())

    override fun invoke(p1: Any?): Any? = dispatch(809311, p1)

    /** Runs the case picked by [arg4] with the given arguments. */
    fun dispatch(arg4: Int, vararg arg3: Any?): Any? = dispatchCase(arg4, *arg3)
    /**
     * The selector's remainder against a seed-dependent divisor picks the branch. Any value other
     * than 4017 returns null, and nothing is reported.
     */
    private fun dispatchCase(arg4: Int, vararg arg3: Any?): Any? =
        when (arg4 % (0XDA69CA01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val t = arg3[0] as Throwable

                // The receiver is cast to LoginViewModel8 and then to PhotoTanRouter, so it must
                // be both. A mismatch throws ClassCastException.
                val r = (receiver as LoginViewModel8) as PhotoTanRouter

                r.reportError(t)
                Unit
            }

            else -> null
        }

    internal companion object {
        /** Decodes the reference's name and JVM signature. */
        private fun prelude(): Pair<String, String> {
            val base = (0x7461a815 xor 0x2d342071) xor 0x5955a05f
            // Shift and mask are both cut to Short after an xor with ShiftSeed.shift(), which is
            // read once for each.
            val shift = (ShiftSeed.shift() xor (0xb89b4ee xor 0xb89a4d8)).toShort()
            val mask = (base xor ShiftSeed.shift()).toShort()
            val signatureChars = IntArray("".length)
            val signatureIterator = CodePointIterator("")
            var signatureLength = 0
            while (signatureIterator.hasNext()) {
                val codePoint = signatureIterator.next()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is decoded by its codec, lowered by the shift plus its position
                // and by the mask, then encoded again. Because of the position term, equal
                // characters at different places map to different values.
                signatureChars[signatureLength] =
                    codec.encode(codec.decode(codePoint) - (shift + signatureLength) - mask)
                signatureLength++
            }
            val signature = String(signatureChars, 0, signatureLength)

            val offset = OffsetSeed.offset() xor 0xbee9e6b3.toInt()
            val seed = SecureRandomSource.getSeedInt() xor 0x25962982
            val nameShift = (offset xor MaskSeed.mask()).toShort()
            val nameMask = (MaskSeed.mask() xor seed).toShort()
            val nameChars = IntArray("".length)
            val nameIterator = CodePointIterator("")
            var nameLength = 0
            while (nameIterator.hasNext()) {
                val codePoint = nameIterator.next()
                val codec = CharCodec.forChar(codePoint)
                // The name runs the other way: position, shift and mask are added instead of
                // subtracted.
                nameChars[nameLength] =
                    codec.encode(nameShift + nameLength + codec.decode(codePoint) + nameMask)
                nameLength++
            }

            return Pair(String(nameChars, 0, nameLength), signature)
        }
    }
}

/** The error handler the reference names: the router's own error handling. */
fun PhotoTanRouter.reportError(error: Throwable) = handleError(error, {}, {})
