/*
 * Acts as a bound function reference to LoginViewModel11.setInputValue and forwards each received
 * string to the bound view model. The reference's name and JVM signature are computed at
 * construction by the companion decoders. Each decoder moves every code point back within its
 * CharTable by an amount that depends on its position.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class StringConsumer(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    LoginViewModel11::class.java,
    decodeName(),
    decodeSignature(),
    0,
), Function1<String, Any?> {
    /**
     * The receiver is the target given to the constructor, and the cast throws ClassCastException
     * if that target is not a LoginViewModel11.
     */
    override fun invoke(p1: String) {
        (receiver as LoginViewModel11).setInputValue(p1)
    }

    private companion object {
        // Decodes the JVM signature of the referenced function.
        fun decodeSignature(): String {
            // The shift is cut to 16 bits, and character i is moved back by shift xor i.
            val shift = (MixSeed.value() xor 0x508539d xor ShiftSeed.value()).toShort().toInt()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val table = CharTable.of(codePoint)
                decoded[index] = table.charAt(table.indexOf(codePoint) - (shift xor index))
                index++
            }
            // Only the filled prefix is used, because index counts code points, and surrogate
            // pairs make those fewer than encoded.length chars.
            return String(decoded, 0, index)
        }

        // Decodes the name of the referenced function.
        fun decodeName(): String {
            // Here character i is moved back by shift + i, so the offset grows by one per
            // position.
            val shift = (ShiftSeed.value() xor -0x7ee3).toShort().toInt()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val table = CharTable.of(codePoint)
                decoded[index] = table.charAt(table.indexOf(codePoint) - (shift + index))
                index++
            }
            return String(decoded, 0, index)
        }
    }
}
