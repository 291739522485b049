/*
 * Pairs two insertion-ordered maps as one value whose equality and hash code depend on the
 * contents of both maps. toString builds its surrounding text at runtime from keyed character
 * shifts and a computed separator. The secondary constructor starts both maps empty.
 */
package app.ui

class MapPair(@JvmField val firstMap: LinkedHashMap<Any?, Any?>, @JvmField val secondMap: LinkedHashMap<Any?, Any?>) {
    constructor() : this(LinkedHashMap<Any?, Any?>(), LinkedHashMap<Any?, Any?>())

    /**
     * Compares each map through LinkedHashMap content equality, so insertion order within a map
     * does not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapPair) {
            return false
        }
        if (firstMap != other.firstMap) {
            return false
        }
        if (secondMap != other.secondMap) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Computes 31 times the first hash plus the second: hashes 2 and 5 give 67, while swapping
        // the maps gives 157.
        val result: Int = firstMap.hashCode() * 31
        return secondMap.hashCode() + result
    }

    override fun toString(): String {
        val key: Short = (PseudoRandom.nextInt() xor (((-1544712960).inv() and 0x5c124ec9) or (1544703689.inv() and 0xa3ed8d00.toInt()))).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        // Shifts each source character by the key plus its position, so the same character maps to
        // different codes at different indexes.
        while (cursor.hasNextChar()) {
            val current = cursor.nextChar()
            val codec = Codec.forIndex(current)
            codes[index] = codec.offset(codec.width(current) - (key + index))
            index++
        }
        val prefix = String(codes, 0, index)
        val mixed = 0x52fbed84 xor 0x1dc18fe0
        val separatorKey = (mixed or 0xb0c5e03b.toInt()) and (mixed.inv() or (-1329209285).inv())
        val seed = PseudoRandom.nextInt()
        // Combines the separator key with a fresh seed by an expression equal to seed xor
        // separatorKey, then truncates the result to Short.
        return StringBuilder(prefix).append(firstMap)
            .append(GsonConverter.decodeString("", ((seed or separatorKey) and (seed.inv() or separatorKey.inv())).toShort()))
            .append(secondMap)
            .append((SeedMixer.getCachedInt() xor ((1126767359.inv() and 0x3b9e0f76) or (1000214390.inv() and 0x43291aff))).toChar())
            .toString()
    }
}
