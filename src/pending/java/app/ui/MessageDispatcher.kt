/*
 * Routes rename and save requests for an ItemStore through one dispatch method, which picks a
 * handler from the remainder of the id against a runtime key. Each public method packs its
 * arguments into the vararg array in a fixed order that its handler unpacks by position. A handler
 * calls the store only when the last argument is null; a non-null marker makes it build a message
 * and throw UnsupportedOperationException. An id whose remainder matches neither handler returns
 * null.
 */
package app.ui

object MessageDispatcher2 {
    @JvmStatic
    fun renameItem(
        target: ItemStore,
        itemId: String,
        newName: String?,
        bitfield: Int,
        marker: Any?
    ) {
        // This argument order must match the positional casts in handler 1.
        dispatch(689067, target, itemId, newName, bitfield, marker)
    }

    @JvmStatic
    fun saveEntry(
        target: ItemStore,
        entryId: String,
        confirm: Boolean,
        note: String?,
        bitfield: Int,
        marker: Any?
    ) {
        // This argument order must match the positional casts in handler 2, which reads six
        // entries.
        dispatch(224156, target, entryId, confirm, note, bitfield, marker)
    }

    // The handler is selected from the message id and a runtime key.
    @JvmStatic
    fun dispatch(n: Int, vararg args: Any?): Any? {
        when (n % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val target = args[0] as ItemStore
                val itemId = args[1] as String
                val newName = args[2] as String?
                val bitfield = args[3] as Int
                // A null marker is the only path that reaches the store.
                if (args[4] == null) {
                    // Bit 2 of the mask asks for the default of newName.
                    target.renameItem(itemId, if ((bitfield and 2) != 0) null else newName)
                    return null
                }
                // The key mixes two sources with a salt and is truncated to a Short before the
                // message loop uses it.
                val shiftKey = ShiftKeySource.value()
                val salt = 0x612eeaa7 xor 0x6e0396b4
                val key = (MaskKeySource.value() xor (shiftKey xor salt)).toShort()
                val encoded = ""
                val chars = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = Codec.forIndex(ch)
                    // Each code is lowered by a key table entry, chosen cyclically by index, xored
                    // with key plus index.
                    chars[index] = codec.offset(
                        codec.width(ch) -
                            (KeyTable.keyTable[index % KeyTable.keyTable.size].toInt() xor (key + index))
                    )
                    index++
                }
                throw UnsupportedOperationException(String(chars, 0, index))
            }
            2 -> {
                val target = args[0] as ItemStore
                val entryId = args[1] as String
                val confirm = args[2] as Boolean
                val note = args[3] as String?
                val bitfield = args[4] as Int
                if (args[5] == null) {
                    // Bit 4 of the mask asks for the default of note.
                    target.saveEntry(entryId, confirm, if ((bitfield and 4) != 0) null else note)
                    return null
                }
                // This handler's key comes from two other sources and is also truncated to a
                // Short.
                val offsetKey = OffsetKeySource.value() xor 0xdcb1fc48.toInt()
                val key = (SaltKeySource.value() xor offsetKey).toShort()
                val encoded = ""
                val chars = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = Codec.forIndex(ch)
                    val width = codec.width(ch)
                    // Adding Shorts yields an Int, so tripled is not truncated back to a Short.
                    val tripled = key + key + key
                    chars[index] = codec.offset(width - (tripled + index))
                    index++
                }
                throw UnsupportedOperationException(String(chars, 0, index))
            }
        }
        // Ids outside both handlers fall through to null.
        return null
    }
}
