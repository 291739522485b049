/*
 * Wraps a one-argument function on a PhotoTanCameraView receiver as a Function1 that takes an
 * ImageProxy. The function-reference name and signature come from the companion's decoders when
 * the object is built. Both invoke and dispatch go through analyzeImage. analyzeImage picks a
 * branch from the id's remainder against a divisor derived from DispatchSeed. The matching branch
 * hands the frame to the receiver's onFrameCaptured and yields Unit.
 */
package app.ui

import androidx.camera.core.ImageProxy
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ImageProxyHandler3(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    PhotoTanCameraView::class.java,
    decodeName(),
    decodeSignature(),
    0,
), Function1<ImageProxy, Any?> {

    /**
     * The fixed id reaches the receiver only if it reduces to 4017 under the seed-derived divisor;
     * otherwise null comes back.
     */
    override fun invoke(p0: ImageProxy): Any? = analyzeImage(78735, p0)

    fun dispatch(
        id: Int,
        vararg args: Any?,
    ): Any? {
        return analyzeImage(id, *args)
    }

    private fun analyzeImage(
        id: Int,
        vararg args: Any?,
    ): Any? {
        // The divisor is a constant xor DispatchSeed's state key, so the branch chosen depends on
        // that key at call time.
        when (id % (0xda69ca01.toInt() xor DispatchSeed.getStateKey())) {
            4017 -> {
                // The first argument must be an ImageProxy, or the cast throws.
                val image: ImageProxy = args[0] as ImageProxy
                (receiver as PhotoTanCameraView).onFrameCaptured(image)
                return Unit
            }
        }
        return null
    }

    private companion object {

        // Decodes the JVM signature of the referenced function.
        fun decodeSignature(): String {
            val mask = 0x2d51d7ac xor 0x5ae03c10
            // The key mixes SignatureSeed's state key with constants, and toShort keeps only its
            // low 16 bits.
            val key = (SignatureSeed.getStateKey() xor (mask xor 0x77b1cc7a)).toShort()
            // Code points never outnumber the source's chars, so the buffer holds them all;
            // String(codePoints, 0, index) drops the unused tail.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val value = codec.decode(codePoint)
                // Each value is lowered by twice the key plus its position and then re-encoded
                // with the codec chosen for that code point. For example, key 3 at index 2
                // subtracts 8.
                codePoints[index] = codec.encode(value - (key + key + index))
                index++
            }
            return String(codePoints, 0, index)
        }

        // Decodes the name of the referenced function.
        fun decodeName(): String {
            val seed = NameSeed.getStateKey()
            val mask = 0x9fedb746.toInt() xor 0x22e9cf69
            // When both NameSeed calls return the same value, they cancel under xor and the key
            // becomes the mask's low 16 bits.
            val key = (NameSeed.getStateKey() xor (seed xor mask)).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val value = codec.decode(codePoint)
                // KeyTable.keys is indexed cyclically by position, so it needs at least one entry.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                val shifted = key + key + index
                // Unlike decodeSignature, this adds (2·key + index) xor the table entry. For
                // example, key 1, index 0 and entry 5 give 2 xor 5 = 7 added.
                codePoints[index] = codec.encode((shifted xor tableKey.toInt()) + value)
                index++
            }
            return String(codePoints, 0, index)
        }
    }
}
