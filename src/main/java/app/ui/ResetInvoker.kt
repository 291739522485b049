/*
 * Wraps a bound function reference to OrderLetterViewModel as a no-argument callable. invoke sends
 * a fixed id to dispatchCall, whose matching case calls reset on the bound receiver and returns
 * Unit. At construction, the reference's name and signature come from the companion's decoders,
 * which shift each code point of a string by keys taken from seed providers.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("GetterSetterNames", "SpreadOperator")
class ResetInvoker ( boundReceiver : Any?) : FunctionReferenceImpl(0, boundReceiver, OrderLetterViewModel::class.java, decodeName() , decodeSignature() , 0  ),
                                                                                                                        Function0<Any?> {
    /**
     * The fixed id reaches the reset case only if its remainder under the seed-derived modulus
     * matches. Otherwise invoke returns null instead of Unit.
     */
    override fun invoke ( ) = dispatchCall(361001) 
    fun dispatchAny(i: Int, vararg objects: Any?) = dispatchCall(i, *objects)

    // The call id is reduced by a runtime-derived modulus to select the branch
    private fun dispatchCall(i: Int, vararg objects: Any?):Any? = when(i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        // receiver holds the boundReceiver passed to the constructor. It must be an
        // OrderLetterViewModel, or the cast throws.
        4015 -> {
            (receiver as OrderLetterViewModel).reset()
            Unit
        }
        else -> null
    }
    companion object {
        
        // Decodes the JVM signature of the referenced function
        @JvmStatic private fun decodeSignature() : String {
            val shiftSeed = ShiftSeed.value()
            val shift = shiftSeed xor (0x1f3d2e91 xor 0x6fb86c04)
            val offset = (0x3c65f3a2 xor 0x5546f506) xor 0x96dcfe84.toInt()
            val base = (OffsetSeed.value() xor shift).toShort()
            val step = (OffsetSeed.value() xor offset).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CodePointCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // Each code point drops by base plus its position and rises by step, then is
                // re-encoded by the codec that read it.
                codePoints[index] = codec.encode(decoded - (base + index) + step)
                index++
            }
            return String(codePoints, 0, index)
        }

        // Decodes the name of the referenced function
        @JvmStatic private fun decodeName() : String {
            val seed = SecureRandomSource.getSeedInt()
            val mixed = seed xor 0xda69c7ee.toInt()
            val key = (MixSeed.value() xor mixed).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CodePointCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // The shift is twice the 16-bit key plus the position, so for key 3 the code point
                // at position 2 drops by 8.
                codePoints[index] = codec.encode(decoded - ((key + key) + index))
                index++
            }
            return String(codePoints, 0, index)
        }
    }


}
