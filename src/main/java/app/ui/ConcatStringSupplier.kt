/*
 * On each call, builds a string from a character sequence shifted by a key, followed by the
 * label's string form.
 */
package app.ui

class ConcatStringSupplier(private val label:WrappedException) : () -> String {
    override fun invoke():String {
        val seed = RandomSource2.nextIntSeeded() xor 0x41167447
        // The key is recomputed on every call from RandomSource2 and SeedState, so the result
        // depends on their state at that moment.
        val key = (SeedState.getStateKey() xor seed).toShort()
        // Decodes the prefix text character by character
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            // Each code is offset by the key xor its position.
            codes[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(code))
            index++
        }
        return String(codes, 0, index) + label
    }
}
