/*
 * Reads a boolean preference, defaulting to false, under a key string that is rebuilt character by
 * character at runtime.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenAuthDefinition : Function2<Scope, ParametersHolder, ObservableState<Boolean>> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObservableState<Boolean> {
        val store = scope.get<PreferenceStore>(PreferenceStore::class, null, null)

        // Decodes the obfuscated key string
        val baseMask = PseudoRandom.value() xor 0x42fbdc92
        val stepMask = SeedMixer.value() xor 0x78b70950
        val offset = (SeedMixer.value() xor baseMask).toShort()
        val step = (SeedMixer.value() xor stepMask).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = Codec.forCode(code)
            // The shift grows linearly with the index and is XORed with a KeyTable entry chosen
            // cyclically by that index.
            val shift = index * step + offset
            codes[index] = codec.encode(
                codec.decode(code) - (shift xor KeyTable.keys[index % KeyTable.keys.size].toInt())
            )
            index++
        }

        // Only the filled prefix of codes, up to index, forms the key.
        return store.getBoolean(
            String(codes, 0, index),
            false
        )
    }
}
