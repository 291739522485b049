/*
 * Acts as a bound no-argument function reference to a ConfirmActionViewModel method. The method
 * name and JVM signature are worked out in static helpers before the superclass constructor runs.
 * Calling it casts the bound receiver and calls onResume2.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and flags 0 go to FunctionReferenceImpl. The companion helpers can be called here
 * because they need no instance.
 */
class ConfirmActionReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, ConfirmActionViewModel::class.java, referenceName(), referenceSignature(), 0), () -> Unit {
    override fun invoke() {
        handleInvoke(385907)
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleInvoke(i, *os)
    }
    private fun handleInvoke(i: Int, vararg os: Any?): Any? {
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            // The cast throws if the bound receiver is not a ConfirmActionViewModel.
            4015 -> {
                (receiver as ConfirmActionViewModel).onResume2()
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        // Name of the referenced method, decoded at runtime
        private fun referenceName(): String {
            // The key is the low 16 bits of the seed mixed with two constants.
            val key = (SeedProvider.view() xor (0x7ec47c47 xor 0x813BDC44.toInt())).toShort()
            return SeededStringDecoder.decode("", key)
        }

        // JVM signature of the referenced method, decoded at runtime
        private fun referenceSignature(): String {
            // Both keys are truncated to Short, so only their low 16 bits matter.
            val baseSeed = MaskSeedProvider.seed() xor 0xDCB18896.toInt()
            val offsetSeed = (0x2aede354 xor 0x1bb8af11) xor 0xCEAA9290.toInt()
            val baseKey = (baseSeed xor ShiftSeedProvider.seed()).toShort()
            val offsetKey = (offsetSeed xor ShiftSeedProvider.seed()).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val reader = CodePointIterator(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each output code point is baseKey plus its position plus the input value, minus
                // offsetKey. With baseKey 10, index 2, value 7 and offsetKey 4, the result is 15.
                decoded[index] = codec.fromValue(baseKey + index + codec.toValue(codePoint) - offsetKey)
                index++
            }
            return String(decoded, 0, index)
        }
    }
}
