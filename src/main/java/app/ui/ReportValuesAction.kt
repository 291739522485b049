package app.ui

import com.dynatrace.android.agent.DTXAction

// Reports an error and the given values on a Dynatrace action
class ReportValuesAction(
    private val prefix: String,
    private val values: Map<String, Any>
) : (DTXAction) -> Unit {

    override fun invoke(action: DTXAction) {
        // Encoded text is decoded one code point at a time
        val firstKey = (KeyMask.value() xor 0xbee998ee.toInt() xor KeySalt.value()).toShort()
        val secondKey = (KeySalt.value() xor KeyTweak.value() xor 0xbd047046.toInt()).toShort()
        val reader = CodePointReader("")
        val chars = IntArray("".length)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            chars[length] = codec.encode(codec.decode(codePoint) - (firstKey + length) - secondKey)
            length++
        }
        action.reportError(prefix + String(chars, 0, length), KeyOffset.value() xor 0xf0d2913b.toInt())

        for ((key, value) in values) {
            action.reportValue(key, value.toString())
        }
    }
}
