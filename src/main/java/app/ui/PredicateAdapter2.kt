/*
 * Wraps a lambda as an RxJava Function and reads the key set of a map held in a static field that
 * is found by reflection. readMapKeys builds two candidate field names from encoded strings and
 * seed values. It uses the first of those names that the class declares, then returns that field's
 * map keys. decodeFieldName reverses a per-code-point offset taken from a cycling key table.
 */
package app.ui

import io.reactivex.functions.Function
import java.util.HashSet

internal class PredicateAdapter2<T : Any>(private val mapper: (T) -> Boolean?) : Function<T, Boolean> {
    override fun apply(t: T) = mapper(t)

    companion object {
        @JvmStatic
        @Throws(IllegalAccessException::class)
        fun readMapKeys(s: Class<*>): Set<*> {
            val firstName = decodeFieldName("", (SaltSeed.value() xor 0x78b763ed xor TweakSeed.value()).toShort())
            val mixed = MixSeed.value() xor 0x70A506B0
            val secondName = SingleKeyText.decode("", (PadSeed.value() xor mixed).toShort())
            val fieldName = listOf(firstName, secondName)
            // Candidates are tried in order and a missing field becomes null and is dropped, so if
            // neither name exists the call fails with IllegalArgumentException.
            val field = fieldName.mapNotNull {
                try {
                    s.getDeclaredField(it)
                } catch (e: NoSuchFieldException) {
                    null
                }
            }.firstOrNull() ?: throw IllegalArgumentException()
            field.isAccessible = true
            // Passing the Field itself as receiver only works for a static field, where reflection
            // ignores the argument, and a null map yields an empty set.
            val keys = field.get(field) as Map<*, *>?
            return when (keys) {
                null -> HashSet<Any>()
                else -> keys.keys
            }
        }

        // Decodes an encrypted name code point by code point with the shared key table
        private fun decodeFieldName(encoded: String, seed: Short): String {
            val codes = IntArray(encoded.length)
            val cursor = CodePointCursor(encoded)
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                // The key index wraps, so a name longer than the table reuses keys from its start.
                val key = KeyTable.KEYS[count % KeyTable.KEYS.size]
                codes[count] = codec.fromValue(value - (key.toInt() xor (seed + count)))
                count++
            }
            return String(codes, 0, count)
        }
    }
}
