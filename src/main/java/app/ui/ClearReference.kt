/*
 * Wraps a ChallengeStateHolder as a zero-argument Kotlin function reference whose invocation
 * resets that holder and returns Unit. The reference's name and signature strings are computed
 * when it is constructed, from seeded integer keys.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ClearReference(holder: Any?) : FunctionReferenceImpl(
    0,
    holder,
    ChallengeStateHolder::class.java,
    refName(),
    signature(),
    0
), () -> Any? {
    override fun invoke(): Any? {
        localRef().reset()
        return Unit
    }

    /**
     * The cast fails if the holder passed to the constructor is null or not a
     * ChallengeStateHolder.
     */
    private fun localRef(): ChallengeStateHolder = this.receiver as ChallengeStateHolder

    companion object {
        private fun signature(): String {
            val mask = 0x7505b13e xor 0x7505c075
            return CustomCurveParams.decodeText("", (mask xor SeedGenerator2.getIntSeed()).toShort())
        }

        private fun refName(): String {
            val nameSeed = SeedGenerator2.getIntSeed() xor (0x750376d3 xor 0x564d7111)
            val offset = (ReferenceSeed.value() xor nameSeed).toShort()
            val step = (ReferenceSeed.value() xor (0x5911b361 xor 0x6c3f1ab0 xor 0x352efe30)).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            // Each code point is decoded by its codec, combined with the cycling key-table entry
            // xor 2*offset + index*step (offset 3, step 2, index 1 gives 8), and re-encoded.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                val key = KeyTable.values[index % KeyTable.values.size]
                val mixed = offset + offset + index * step
                codePoints[index] = codec.encode((mixed xor key.toInt()) + value)
                index++
            }
            // Only the first index slots are filled, because a code point can span two chars and
            // the array is sized by char count.
            return String(codePoints, 0, index)
        }
    }
}
