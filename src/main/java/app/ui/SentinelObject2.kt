/*
 * Defines a singleton ActionScope whose hashCode and toString, like the getters in DeviceInfo,
 * send fixed selectors through a remainder switch keyed by DispatchSeed. equals returns true only
 * for this object or another SentinelObject2 instance.
 */
package app.ui

internal object SentinelObject2 : ActionScope() {
    override fun equals(other: Any?) = other === this || other is SentinelObject2
    override fun hashCode() = dispatch(144972) as Int
    override fun toString() = dispatch(181487) as String

    fun dispatch(selector: Int, vararg args: Any?) = handle(selector, *args)

    // The selector is reduced by a runtime key to pick the branch.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            7145 -> {
                // Builds the string from its encoded form.
                val key = (CipherKey.value() xor (0xd327e7e xor 0x2e7c28c0) xor CipherSalt.value()).toShort()
                // The array is sized by UTF-16 length, which is never smaller than the number of
                // code points; index counts the filled slots so the result is trimmed to them.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Short plus Short widens to Int, so the shift is computed in Int. For
                    // example, key 3, index 2 and value 100 give 108.
                    codePoints[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            3838 -> DispatchSeed.value() xor (0x1c4d5c75 xor 0x53cff41e)
            1543 -> run {
                val other = args[0]
                this === other || other is SentinelObject2
            }
            else -> null
        }
    }
}
