package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules2 {
    /**
     * Each code gets three times the shift plus its position added, so equal characters at
     * different positions map differently.
     */
    @JvmField
    val firstKey: String = run {
        val mask = (621568721.inv() and 0x1545a716) or (356886294.inv() and 0x250c62d1)
        // Converting to Short keeps only the low 16 bits of the mixed key, which are then
        // sign-extended when added.
        val shift = (SeedContext.getKey() xor (mask xor 0x3049e9cd)).toShort()
        // The array is sized to the source string's length, and String(codes, 0, index) keeps only
        // the slots the loop filled.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forChar(c)
            codes[index] = mapper.fromCode(shift + shift + shift + index + mapper.toCode(c))
            index++
        }
        String(codes, 0, index)
    }

    /**
     * The offset grows linearly with position, base*2 + index*stride. With base 3 and stride 5 it
     * gives 6, 11 and 16, and each offset is XORed with a keyTable entry before being added to the
     * code.
     */
    @JvmField
    val secondKey: String = run {
        val contextKey = KeyContext.getKey()
        val mask = (6543997.inv() and 0x232d9ccd) or (590191821.inv() and 0x63da7d)
        val step = contextKey xor mask
        val base = (ObfuscationContext.getKey() xor (0x17c9fdf4 xor 0x17c9f910)).toShort()
        val stride = (ObfuscationContext.getKey() xor step).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forChar(c)
            val code = mapper.toCode(c)
            // The modulo cycles through keyTable, so sources longer than the table reuse its
            // entries from the start.
            val tableKey = EntryRenderers.keyTable[index % EntryRenderers.keyTable.size]
            val offset = base + base + index * stride
            codes[index] = mapper.fromCode((tableKey.toInt() xor offset) + code)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Subtracts instead of adding: with shift 2 and offset 1, the code at index 3 drops by 2+3+1 =
     * 6.
     */
    @JvmField
    val thirdKey: String = run {
        val contextKey = KeyContext.getKey()
        val mask = 0x5df614a4 xor 0x7eb83bea
        val step = mask xor contextKey
        val stateKey = SeedState.getStateKey()
        val shift = (ObfuscationContext.getKey() xor step).toShort()
        val offset = (ObfuscationContext.getKey() xor (stateKey xor 0xf2d094e)).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.forChar(c)
            codes[index] = mapper.fromCode(mapper.toCode(c) - (shift + index) - offset)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val fourthKey: String = run {
        val firstMask = SeedContext.getKey() xor 0xbee9ceef.toInt()
        val secondMask = SeedState.getStateKey() xor 0xf0d2fa71.toInt()
        val stateKey = KeyState.getKey()
        // Hands the work to KeyedTextDecoder with two 16-bit keys, each mixing KeyState with
        // SeedContext or SeedState.
        KeyedTextDecoder.decodeText("", (firstMask xor stateKey).toShort(), (KeyState.getKey() xor secondMask).toShort())
    }

    @JvmField
    val appModule: Module = module(moduleDeclaration = KoinModuleInitializer)

    /**
     * Compile-time constant, copied into each place that uses it.
     */
    const val defaultSize = 8
}
