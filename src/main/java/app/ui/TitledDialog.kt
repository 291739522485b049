/*
 * Creates a menu item that shows the given title with ResourceIds19 icons, its id produced at
 * construction by decodeId.
 */
package app.ui

class TitledDialog(
    title: String
) :
    MenuItem4(id = decodeId(),
        text = title,
        icon = ResourceIds19.ICON,
        selectedIcon = ResourceIds19.SELECTED_ICON) {
    companion object {
        const val NONE = 0

        // The id is stored obfuscated and decoded at runtime.
        private fun decodeId(): String {
            val shortKeySeed = ShortKeySeed.value()
            val seedMask = 0x7c0ff342 xor 0x86f80d04.toInt()
            val mixed = seedMask xor shortKeySeed
            // The key folds ShortKeySeed, PivotSeed and a constant together and keeps the low 16
            // bits.
            val key = (mixed xor PivotSeed.value()).toShort()
            val reader = CodePointReader("VEBN")
            val codes = IntArray("VEBN".length)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point rises by key plus its index, so the resulting id depends on both
                // seeds at runtime.
                codes[length] = codec.encode(codec.decode(codePoint) + (key.toInt() + length))
                length++
            }
            return String(codes, 0, length)
        }
    }
}
