package app.ui

// Looks up a class by an encoded name and calls its encoded static method; any failure counts as true.
object PresenceChecker {

    @JvmStatic
    fun checkClassAvailable(): Boolean {
        val className = FirebaseOptionsSource.decodeString("", (CipherSeed.value() xor 0x0a7c.inv()).toShort())
        val type: Class<*>
        try {
            type = Class.forName(className)
        } catch (e: Exception) {
            return true
        }
        // Each encoded code point is shifted back by (key + index).
        val key = (CipherSeed.value() xor 0x093c.inv()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            val value = glyphs.toValue(codePoint)
            codePoints[count] = glyphs.fromValue(value - (key + count))
            count++
        }
        val methodName = String(codePoints, 0, count)
        try {
            return type.getDeclaredMethod(methodName).invoke(null) as Boolean
        } catch (e: Exception) {
        }
        return true
    }
}
