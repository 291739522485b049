/*
 * Supplies Koin with a factory that builds TanViewModel2 from the current scope, resolving its
 * eight constructor arguments in order and ignoring the parameters holder. The fourth and fifth
 * arguments use named qualifiers whose strings the two private helpers rebuild on every call by
 * shifting code points with runtime-derived keys.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PhotoTanScopeFactory : (Scope, ParametersHolder) -> TanViewModel2 {
    override fun invoke(scope: Scope, params: ParametersHolder): TanViewModel2 {
        // the companion is read here; its value is not used
        TanViewModel2.Companion
        return TanViewModel2(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(named(primaryQualifierName())),
                scope.get(named(secondaryQualifierName())),
                scope.get(),
                scope.get(),
                scope.get(),
            )
    }

    // decodes the qualifier name of the first shared dependency
    private fun primaryQualifierName(): String {
        val mask = StringKeyMask.value()
        // toShort().toInt() keeps the low 16 bits and sign-extends them, so a low half of 0xFFFE
        // gives -2.
        val key = (StringKeySeed.value() xor (mask xor 0xdcb1c912.toInt())).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The shift grows by one per position: index 0 is moved by 3*key and index 1 by
            // 3*key+1.
            codes[index] = codec.fromValue(3 * key + index + value)
            index++
        }
        // Only the first index slots are used, because surrogate pairs make the code-point count
        // smaller than the UTF-16 length that sized codes.
        return String(codes, 0, index)
    }

    // decodes the qualifier name of the second shared dependency
    private fun secondaryQualifierName(): String {
        val base = 0x11cb10f9 xor 0xee34eab5.toInt()
        val salt = StringKeySalt.value() xor 0x5080b27
        val first = (base xor StringKeyOffset.value()).toShort().toInt()
        val step = (salt xor StringKeyOffset.value()).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Table keys repeat with a period equal to the table size.
            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
            codes[index] = codec.fromValue(((2 * first + index * step) xor tableKey) + value)
            index++
        }
        return String(codes, 0, index)
    }
}
