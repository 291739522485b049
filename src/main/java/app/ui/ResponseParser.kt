/*
 * Builds a LoginResult from a ResponseResult when invoked as a two-argument function. invoke sends
 * a fixed code to dispatch, which runs the parser only when the code's remainder is 4018 and
 * returns null otherwise; the divisor mixes a constant with a SeedGenerator value. The parser
 * reads a text entry, a flag entry and a mode entry from the result's data map under keys it
 * assembles at call time. It asks PhotoTanGateway3 for the numeric code and packs all four values
 * into the result. Entries of the wrong type fall back to defaults instead of throwing.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class ResponseParser(presenter: PhotoTanGateway3) :
    Lambda<Any?>(computeArity()), Function2<Any?, Any?, Any?> {
    @JvmField
    val presenter: PhotoTanGateway3 = presenter

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(170058, p1, p2)

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Selects the handler by the call code modulo a runtime key.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Kotlin's % takes the sign of the dividend, so a positive code gives a remainder of zero
        // or more whatever the divisor's sign; a zero divisor would throw ArithmeticException.
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val p1: ResponseResult = args[0] as ResponseResult
                val p2 = args[1] as Map<*, *>?

                val paramMask1 = (0x2dedb386 or 0x26a37609) and (770552710.inv() or 648246793.inv())
                val paramMask2 = (paramMask1 or 0xb4e8b9f) and (paramMask1.inv() or 189696927.inv())
                // toShort keeps only the low 16 bits and toInt later sign-extends them, so a key
                // of 0x00018001 takes part in the arithmetic below as -32767.
                val paramKey = (paramMask2 xor SeedState.getStateKey()).toShort()
                // The array is sized by the input's UTF-16 length while the reader yields whole
                // code points, so the index can end below the array size and String(codePoints, 0,
                // index) takes only the filled part.
                val paramCodePoints = IntArray("".length)
                val paramReader = CodePointReader("")
                var paramIndex = 0
                while (paramReader.hasNext()) {
                    val codePoint = paramReader.next()
                    val codec = Codec.get(codePoint)
                    // Each output code point is the codec's offset of the key XOR the position
                    // plus the input's width; key 3 at index 1 with width 20 gives offset(2 + 20)
                    // = offset(22).
                    paramCodePoints[paramIndex] = codec.offset((paramKey.toInt() xor paramIndex) + codec.width(codePoint))
                    paramIndex++
                }
                // checkNotNullParameter throws NullPointerException naming the assembled string if
                // p1 is null, before any field of p1 is read.
                Intrinsics.checkNotNullParameter(p1, String(paramCodePoints, 0, paramIndex))

                val data: Map<String, Any?> = p1.data
                val textMask = (1533997676.inv() and 0x5b6edaf7) or (1533991671.inv() and 0x5b6ef26c)
                val textKey = (SeedState.getStateKey() xor textMask).toShort()
                val textCodePoints = IntArray("".length)
                val textReader = CodePointReader("")
                var textIndex = 0
                while (textReader.hasNext()) {
                    val codePoint = textReader.next()
                    val codec = Codec.get(codePoint)
                    val value = codec.width(codePoint)
                    val doubled = textKey.toInt() + textKey.toInt()
                    // The value handed to offset is three times the key plus the position plus the
                    // width; key 2, index 1 and width 10 give offset(6 + 1 + 10) = offset(17).
                    textCodePoints[textIndex] = codec.offset(doubled + textKey.toInt() + textIndex + value)
                    textIndex++
                }
                val textName = String(textCodePoints, 0, textIndex)
                val textValue = data[textName]
                // A missing key or a String value is taken as it is; any other type yields null,
                // which the next step turns into an empty string, so an Int entry of 42 ends up
                // empty.
                var str: String? = if (textValue == null || textValue is String) {
                    p1.data[textName] as String?
                } else {
                    null
                }
                if (str == null) {
                    str = ""
                }

                val flagData: Map<String, Any?> = p1.data
                val flagSeed = SeedGenerator.getSeedInt() xor (0x1cdf995a xor 0x39499af4)
                val flagMask1 = (2001436642.inv() and 0x6b66ea9e) or (1801906846.inv() and 0x774b7fe2)
                val flagMask2 = (flagMask1 or 0xe3d20964.toInt()) and (flagMask1.inv() or (-472774300).inv())
                // KeyPairDecoder builds the flag key from two 16-bit keys, each a mask XORed with
                // MaskSource's value.
                val flagName = KeyPairDecoder.decode(
                    "",
                    (MaskSource.getMask() xor flagSeed).toShort(),
                    (flagMask2 xor MaskSource.getMask()).toShort()
                )
                val flagValue = flagData[flagName]
                // Only a Boolean entry is kept; an absent key, an explicit null, or a value such
                // as the String "true" all end up as false below.
                val flagObject: Boolean? = if (flagValue == null || flagValue is Boolean) {
                    p1.data[flagName] as Boolean?
                } else {
                    null
                }
                val booleanValue: Boolean = flagObject ?: false

                // The numeric code comes from PhotoTanGateway3.extractCode, which receives this
                // parser's presenter and the same result.
                val code: Int = PhotoTanGateway3.extractCode(presenter, p1)

                val modeMask1 = 0x2ae31465 xor 0x2ae37a8b
                val modeMask2 = (767695925.inv() and 0x2dc273c4) or (767718340.inv() and 0x2dc21c35)
                val modeKey1 = (EntropySource.getEntropy() xor modeMask1).toShort()
                val modeKey2 = (modeMask2 xor EntropySource.getEntropy()).toShort()
                val modeCodePoints = IntArray("".length)
                val modeReader = CodePointReader("")
                var modeIndex = 0
                while (modeReader.hasNext()) {
                    val codePoint = modeReader.next()
                    val codec = Codec.get(codePoint)
                    val value = codec.width(codePoint)
                    // Here the offset argument is the width minus the sum of key one and the
                    // position, minus key two; key one 4, key two 1, index 2 and width 30 give 30
                    // - 6 - 1 = 23.
                    modeCodePoints[modeIndex] = codec.offset(value - (modeKey1.toInt() + modeIndex) - modeKey2.toInt())
                    modeIndex++
                }
                val modeName = String(modeCodePoints, 0, modeIndex)
                // Any Exception thrown while reading or converting the mode text, including one
                // from Mode.fromValue, selects Mode.FALLBACK, so a bad mode does not abort the
                // parse.
                val mode: Mode = try {
                    var modeText: String? = null
                    val modeValue = p1.data[modeName]
                    if (modeValue == null || modeValue is String) {
                        modeText = p1.data[modeName] as String?
                    }
                    Mode.fromValue(modeText ?: "")
                } catch (exception: Exception) {
                    Mode.FALLBACK
                }
                // The text has been defaulted to empty, so the returned result always carries a
                // non-null text.
                return LoginResult(str, booleanValue, code, mode)
            }
            else -> return null
        }
    }

    companion object {
        /**
         * The arity passed to Lambda is a mask XORed with NoiseSource's value. It is computed in
         * the companion because the superclass constructor runs before any instance member exists.
         */
        private fun computeArity(): Int {
            val noise = NoiseSource.getNoise()
            val mask = ((-1659740595).inv() and 0x1268846b) or (308839531.inv() and 0x9d125e4d.toInt())
            return mask xor noise
        }
    }
}
