/*
 * A bound, zero-argument function reference whose receiver is the given object and whose owner is
 * ToggleViewModel. The reference's name and JVM signature are decoded by the companion helpers
 * during the superclass constructor call. invoke goes through dispatch, which calls release on the
 * receiver only when the remainder of 286283 against a mask from SecureRandomSource is 4015.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverInvokeFunction2(obj: Any?) :
    FunctionReferenceImpl(0, obj, ToggleViewModel::class.java, getMethodName(), getSignature(), 0),
    Function0<Unit> {

    fun dispatch(i: Int, vararg p: Any?): Any? {
        try {
            return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                4015 -> {
                    (receiver as ToggleViewModel).release()
                    Unit
                }
                else -> null
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun invoke(): Unit {
        try {
            // If dispatch returns null, the cast to Unit fails here.
            return dispatch(286283) as Unit
        } catch (t: Throwable) {
            throw t
        }
    }

    companion object {
        // Name of the referenced method, decoded at construction
        private fun getMethodName(): String {
            val key = (SaltMask.value() xor 0x456C).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is moved back by twice the key plus its index.
                codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index))
                index++
            }
            return String(codes, 0, index)
        }

        // JVM signature of the referenced method, decoded at construction
        private fun getSignature(): String {
            val mask = BaseMask.value() xor 0xF0D2DBB4.toInt()
            val offset = (ShiftMask.value() xor 0xFFFFA3A5.toInt()).toShort()
            val step = (ShiftMask.value() xor mask).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The index-dependent offset is removed first, and a fixed step is then added
                // back.
                val shifted = codec.decode(codePoint) - (offset + index)
                codes[index] = codec.encode(shifted + step)
                index++
            }
            return String(codes, 0, index)
        }
    }
}
