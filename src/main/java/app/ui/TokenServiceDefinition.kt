/*
 * Reads an integer preference, defaulting to zero, under a key string that is rebuilt at runtime
 * from a character cursor.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenServiceDefinition : Function2<Scope, ParametersHolder, ObservableState<Int>> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObservableState<Int> {
        val store = scope.get<PreferenceStore>(PreferenceStore::class, null, null)

        // Decodes the obfuscated key string
        val key = (SeedGenerator2.value() xor 0xfaf7d840.toInt() xor RandomSource2.value()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = Codec.forCode(code)
            // Each code point is raised by the key plus its position, so index 3 adds key + 3 and
            // the same character shifts differently at different positions.
            codes[index] = codec.encode(codec.decode(code) + key + index)
            index++
        }

        return store.getInt(
            String(codes, 0, index),
            0
        )
    }
}
