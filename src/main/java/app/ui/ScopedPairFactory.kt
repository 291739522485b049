/*
 * Builds a SessionProvider from a String and a Boolean ObservableState taken from a Koin scope.
 * Each state is looked up by a qualifier name rebuilt from an encoded literal, using a 16-bit key
 * and a per-code-point Codec.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ScopedPairFactory : (Scope, ParametersHolder) -> SessionProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionProvider {
        // The qualifier names are stored encoded and decoded one code point at a time
        val mask = DecodeSalt.value() xor 0x8f7aae1c.toInt()
        // toShort keeps only the low 16 bits, and toInt later sign-extends them, so an xor result
        // of 0x1234ABCD becomes 0xFFFFABCD when mixed with the index.
        val key = (DecodeSeed.value() xor mask).toShort()
        val size = "".length
        var size2 = 0
        // The buffer is sized by UTF-16 length, which is never less than the code point count, so
        // size2 stays in bounds and only the filled prefix becomes the name.
        val charOffset = IntArray(size)
        val intIterator = CodePointIterator("")
        while (intIterator.hasNext()) {
            val codePoint = intIterator.nextChar()
            val codec = Codec.forIndex(codePoint)
            charOffset[size2] = codec.offset((key.toInt() xor size2) + codec.width(codePoint))
            size2++
        }
        // Generic types are erased, so the two states are told apart only by their qualifier
        // names.
        val observableState = scope.get<ObservableState<String>>(
            ObservableState::class,
            named(String(charOffset, 0, size2)),
            null
        )
        val key2 = (0x65f9 xor DecodeSeed.value()).toShort()
        val size3 = "".length
        var size4 = 0
        val charOffset2 = IntArray(size3)
        val intIterator2 = CodePointIterator("")
        while (intIterator2.hasNext()) {
            val codePoint2 = intIterator2.nextChar()
            val codec2 = Codec.forIndex(codePoint2)
            val width2 = codec2.width(codePoint2)
            // In Kotlin, Short plus Short yields Int, so the tripled key is not cut back to 16
            // bits.
            val chars2 = key2 + key2 + key2
            charOffset2[size4] = codec2.offset(chars2 + size4 + width2)
            size4++
        }
        val observableState2 = scope.get<ObservableState<Boolean>>(
            ObservableState::class,
            named(String(charOffset2, 0, size4)),
            null
        )
        return SessionProvider(observableState, observableState2)
    }

    companion object {
        val INSTANCE = ScopedPairFactory()
    }
}
