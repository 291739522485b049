/*
 * Koin definition that builds a KeyStoreCipher to serve as the TokenStore and configures it before
 * returning it. Two option strings are rebuilt one code unit at a time: each unit is shifted down
 * by a key-derived offset and re-encoded through its CharCodec. Both strings then go to
 * ConfigUpdater.applyOptions together with the fixed arguments false, 4 and null.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfiguredDefinition : Function2<Scope,
        ParametersHolder, TokenStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenStore {
        return KeyStoreCipher().apply {
            // Both option strings are decoded in place from their encoded form
            val firstKey = (CodeKeySeed.value() xor 3524).toShort()
            val firstCodes = IntArray("".length)
            val firstCursor = StringCursor("")
            var firstCount = 0
            while (firstCursor.hasMore()) {
                val code = firstCursor.nextCode()
                val codec = CharCodec.of(code)
                // The offset cycles through KeyTable by index modulo its size, so with a size of
                // 4, position 5 reuses entry 1, xored with the key plus the position.
                firstCodes[firstCount] = codec.encode(
                    codec.decode(code)
                        - (KeyTable.keyTable[firstCount % KeyTable.keyTable.size].toInt() xor (firstKey + firstCount))
                )
                firstCount++
            }
            // Only the first firstCount slots hold written code units.
            val first = String(firstCodes, 0, firstCount)

            val secondKey = (StringKeySeed.value() xor (DispatchKeySeed.value() xor 0xda69b158.toInt())).toShort()
            val secondCodes = IntArray("".length)
            val secondCursor = StringCursor("")
            var secondCount = 0
            while (secondCursor.hasMore()) {
                val code = secondCursor.nextCode()
                val codec = CharCodec.of(code)
                // Unlike the first string, this offset grows linearly by one per position,
                // starting from three times the key.
                secondCodes[secondCount] = codec.encode(codec.decode(code) - (secondKey * 3 + secondCount))
                secondCount++
            }
            val second = String(secondCodes, 0, secondCount)

            ConfigUpdater.applyOptions(this, first, second, false, 4, null)
        }
    }
}
