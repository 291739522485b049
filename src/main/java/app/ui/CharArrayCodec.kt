/*
 * Codec converting text to CharArray and back; joining with no separator keeps characters
 * unchanged.
 */
package app.ui

internal object CharArrayCodec : PreferencesDefinitionFactory<CharArray> {
    override fun fromString(chars: String): CharArray {
        return chars.toCharArray()
    }

    override fun toString(array: CharArray): String {
        return array.joinToString("")
    }
}
