/*
 * Supplies a Koin factory as a two-argument lambda that receives the resolving Scope and its
 * ParametersHolder. invoke forwards both to dispatchScopeFactory with a fixed opcode, and the
 * remainder against a seed-derived divisor picks the branch. That branch builds a qualifier name
 * character by character, fetches the ObservableState<String> bound under it, and wraps it in a
 * LocaleResolver.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ScopeFactoryLambda14 : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return dispatchScopeFactory(518742, p1, p2)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return dispatchScopeFactory(opcode, *args)
    }

    private fun dispatchScopeFactory(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        4018 -> {
            val scope = args[0] as Scope
            // The qualifier name is decoded at runtime
            val seedKey = 0x216af8db xor 0x216ac96d
            val maskKey = DecodeMask.value() xor (0x5fb84092 xor 0xa54ff5d5.toInt())
            val offset = (DecodeSeed.value() xor seedKey).toShort()
            val shift = (DecodeSeed.value() xor maskKey).toShort()
            // The array is sized to the source string, and count tracks how much is filled, so the
            // String built below uses only the first count entries.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is turned into its codec index, shifted by offset plus its
                // position minus shift, and turned back, so equal characters at different
                // positions can map differently.
                codePoints[count] = codec.fromIndex(offset + count + codec.toIndex(codePoint) - shift)
                count++
            }
            val qualifier = named(String(codePoints, 0, count))
            val source = scope.get<ObservableState<String>>(ObservableState::class, qualifier, null)
            LocaleResolver(source)
        }
        else -> null
    }
}
