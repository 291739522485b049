/*
 * Resolves PreferenceStore from the Koin scope, derives a key name one code point at a time, and
 * returns the string stored under it.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinServiceLambda : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val scoped = scope.get<PreferenceStore>()

        // Decodes the obfuscated key string
        val key = (StringKeySeed.value() xor (0x393e19a8 xor 0x5136cf61 xor 0x97f713a9.toInt())).toShort()
        // Char count bounds code-point count, so index stays within the array.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Each output code adds twice the key plus its position to the decoded value.
            codes[index] = codec.encode(key + key + index + decoded)
            index++
        }

        // Uses only the slots actually written.
        return scoped.getString(String(codes, 0, index))
    }
}
