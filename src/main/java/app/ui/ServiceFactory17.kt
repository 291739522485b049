/*
 * A Koin factory lambda that resolves a PreferenceStore from the scope, rebuilds a preference key
 * from an encoded literal, and returns the store's string list for that key. The parameters holder
 * is cast but not otherwise read.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory17 : (Scope, ParametersHolder) -> Any? {
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val holder = args[1] as ParametersHolder
                val store = scope.get<PreferenceStore>(PreferenceStore::class, null, null)
                // offset and step are 16-bit values derived from ShortMask, and they feed the
                // per-position mix below.
                val offset = (ShortMask.value() xor 0x3492).toShort()
                val step = (ShortMask.value() xor 0x4927).toShort()
                val encoded = ""
                val codePoints = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var count = 0
                // Decode the key code point by code point
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val index = mapper.toIndex(codePoint)
                    // Key entries repeat cyclically: the position count uses the entry at count
                    // modulo the table length.
                    val tableKey = CipherKeys.KEYS[count % CipherKeys.KEYS.size]
                    // The mix grows linearly with position, so equal input code points decode
                    // differently at different indices.
                    val mix = count * step + offset
                    // Each output code point is the mapper's index shifted back by key xor mix,
                    // then turned back into a code point through the same mapper.
                    codePoints[count] = mapper.fromIndex(index - (tableKey.toInt() xor mix))
                    count++
                }
                // Only the first count slots are used, which matches the number of code points
                // read.
                val key = String(codePoints, 0, count)
                return store.getStringList(key)
            }
        }
        return null
    }

    override fun invoke(p1: Scope, p2: ParametersHolder) =
            dispatch(468930, p1, p2)
}
