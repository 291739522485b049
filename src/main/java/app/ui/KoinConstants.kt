/*
 * Holds two strings built once at class load by shifting each source code point by offsets derived
 * from TextKey, QualifierKey and MessageKey, plus a Koin module built from ModuleSource.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinConstants {
    @JvmField
    val firstString: String = run {
        // Narrowing to Short and widening back keeps the low 16 bits, sign-extended: 0x12345
        // becomes 0x2345 and 0x18000 becomes -32768.
        val offset = ((0x249bbaa3 xor 0x249bbfeb) xor TextKey.value()).toShort().toInt()
        val extra = (TextKey.value() xor ((0x5fa5f973 xor 0x6b80a787) xor 0x34250445)).toShort().toInt()
        val chars = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val shifter = CharShifter.of(codePoint)
            // The output is the decoded input plus offset, extra and position, so the shift grows
            // by one per character.
            chars[index] = shifter.encode(offset + index + shifter.decode(codePoint) + extra)
            index++
        }
        // Only the first index entries were written, so the string stops there.
        String(chars, 0, index)
    }

    @JvmField
    val secondString: String = run {
        val key = (QualifierKey.value() xor 0x41162848 xor MessageKey.value()).toShort().toInt()
        val chars = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val shifter = CharShifter.of(codePoint)
            chars[index] = shifter.encode(key + key + index + shifter.decode(codePoint))
            index++
        }
        String(chars, 0, index)
    }

    @JvmField
    val koinModule: Module = module(moduleDeclaration = ModuleSource)
}
