/*
 * Forwards fingerprint data, a callback and flags to a FingerprintSink, with bit 16 of mask
 * forcing the scope flag on; a non-null defaults argument throws an exception with a decoded
 * message instead. decode undoes a per-character shift on code points.
 */
package app.ui

object FingerprintAuthHelper {
    @JvmStatic fun decodeText(vararg args: Any?): String = ""
    @JvmStatic
    @Throws(FingerprintException::class)
    fun authenticate(
        sink: FingerprintSink,
        data: String,
        callback: FingerprintCallback,
        authDataTransactional: Boolean,
        trusted: Boolean,
        scope: Boolean,
        mask: Int,
        defaults: Any?
    ) {
        if (defaults == null) {
            // For example, mask = 16 passes true, while mask = 0 passes scope unchanged.
            sink.fingerprint(
                data,
                callback,
                authDataTransactional,
                trusted,
                if (mask and 16 != 0) true else scope
            )
            return
        }
        val salt = SaltSeed.value()
        val xorKey = XorSeed.value()
        throw UnsupportedOperationException(
            MessageCodec.decodeText(
                "",
                (0xFFFF83FE.toInt() xor xorKey).toShort(),
                (XorSeed.value() xor (salt xor 0xDCB1EF93.toInt())).toShort()
            )
        )
    }

    @JvmStatic
    fun decode(text: String, first: Short, second: Short): String {
        // The array is sized by UTF-16 length, which is at least the code point count, so index
        // marks how much of it is used.
        val codePoints = IntArray(text.length)
        val iterator = CodePointIterator(text)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // For example, offset 100 with first 3, second 2 and index 1 gives 100 - 4 - 2 = 94.
            codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (first + index) - second)
            index++
        }
        return String(codePoints, 0, index)
    }
}
