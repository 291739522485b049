package app.ui

import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * Koin definition that takes a [NamedInstanceFactory] from the given [Scope] and asks it
 * for the instance whose name is decoded from an encoded string.
 */
object ScopeViewModelLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(261380, p1, p2)

    // Keys are matched modulo a divisor derived from DispatchSeed.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val scope = args[0] as Scope
                val factory = scope.get<PreferenceStore>(PreferenceStore::class, null, null)

                // Decodes the instance name code point by code point.
                val nameSeed = NameKeySeed.value() xor 0x508012e
                val first = (ComposeKeySeed.value() xor nameSeed).toShort()
                val step = (ComposeKeySeed.value() xor 0xffffb00a.toInt()).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val keyPart = CipherKeys.table[index % CipherKeys.table.size]
                    val shift = first + first + index * step
                    codePoints[index] = codec.fromValue((keyPart.toInt() xor shift) + value)
                    index++
                }

                return factory.getString(String(codePoints, 0, index))
            }
        }
        return null
    }
}
