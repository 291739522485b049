/*
 * Hands each captured ImageProxy to the onFrameCaptured method of a PhotoTanCameraView receiver.
 * invoke and dispatch both go through route, which runs the call only when the id's remainder
 * under a key-derived divisor matches its case, and returns null otherwise. The reference name and
 * signature passed to the function reference are decoded from key-mixed values.
 */
package app.ui

import androidx.camera.core.ImageProxy
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature helpers live in the companion because they run as super-constructor
 * arguments, before any instance exists.
 */
class ImageProxyHandler2(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PhotoTanCameraView::class.java, referenceName(), referenceSignature(), 0),
    (ImageProxy) -> Any? {
    override fun invoke(imageProxy: ImageProxy): Any? = route(111943, imageProxy)

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    // Selects the action by id; the modulus depends on a runtime key.
    private fun route(id: Int, vararg args: Any?): Any? {
        // If the xor gives zero, the remainder throws ArithmeticException.
        when (id % (0xda69ca01.toInt() xor KeySource.get())) {
            4017 -> {
                // Arguments are positional, so a missing first argument, or one that is not an
                // ImageProxy, throws.
                val imageProxy = args[0] as ImageProxy
                (receiver as PhotoTanCameraView).onFrameCaptured(imageProxy)
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        // Decodes the referenced method's signature from an encoded literal.
        private fun referenceSignature(): String {
            val offsetKey = KeyOffset.get()
            val offsetMask = 0x2dad0556 xor 0x934480dd.toInt()
            val mixed = offsetMask xor offsetKey
            val saltKey = KeySalt.get()
            // Each key is cut to 16 bits, and each character is shifted back by the shift plus its
            // position and then by the base.
            val shift = (mixed xor saltKey).toShort()
            val base = (KeySalt.get() xor
                    (((0x85562ae or 0x1f77ceaf) and (139813550.inv() or 527945391.inv())) xor 0xe8dd2f79.toInt())).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[index] = codec.encode(codec.decode(codePoint) - (shift + index) - base)
                index++
            }
            return String(chars, 0, index)
        }

        private fun referenceName(): String {
            // Two cached seeds and two state keys are each xored with masks and truncated to Short
            // to form the cipher's two keys.
            val firstSeed = SeedMixer.getCachedInt()
            val firstMask = 0x51b94338 xor 0x290e5eb7
            val firstKey = firstSeed xor firstMask
            val secondSeed = SeedMixer.getCachedInt()
            val secondMask = (1608229612.inv() and 0x276c9231) or (661426737.inv() and 0x5fdba2ec)
            val secondKey = secondSeed xor secondMask
            val firstState = SeedState.getStateKey()
            val secondState = SeedState.getStateKey()
            return TextCipher.decode("", (firstKey xor firstState).toShort(), (secondKey xor secondState).toShort())
        }
    }
}
