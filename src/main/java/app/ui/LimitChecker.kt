/*
 * Decides whether a stored threshold is met. isEnabled runs a dispatch branch that reads the
 * current limit, gets a repository from the provider, builds three lookup strings, fetches
 * contents with them and compares the limit against the parsed amount. The companion holds a
 * separate helper that builds per-key byte repeat tables.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

class LimitChecker(
    private val provider: Provider<ContentRepository3>,
    private val limit: ObservableState<Int>
) : Dispatchable {

    /**
     * Gets its answer from the comparing branch of dispatch.
     */
    override fun isEnabled(): Boolean {
        return (dispatch(514382) as Boolean)
    }

    override fun dispatch(dispatch: Int, vararg obj: Any?): Any? {
        // The branch is chosen by the key's remainder modulo a value mixed with a runtime seed,
        // and any other remainder yields null.
        return when (dispatch % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7960 -> {
                val state = limit.get()
                // The repository comes from the provider at call time, not at construction.
                val repository = provider.get()
                val seed = SeedHolder.getSeed()
                val flagsKey = (1570815633.inv() and 0x528dd04d) or (1385025613.inv() and 0x5da0be91)
                val flags = seed xor flagsKey

                val firstKey = ((0x20b4559b or 0x741a8a89) and (548689307.inv() or 1947896457.inv())) xor 0xab516a6f.toInt()
                val secondKey = IntSeedSource.getIntSeed() xor 0x8748d3af.toInt()
                val seedA = SecureRandomSource.getSeedInt()
                val seedB = SecureRandomSource.getSeedInt()
                // Both shorts are a seed-derived int xor a fixed key, truncated to 16 bits.
                val first = PairKeyDecoder.decode("", (seedA xor firstKey).toShort(), (secondKey xor seedB).toShort())

                val mixed = SecureRandomSource.getSeedInt() xor 0xda69a891.toInt()
                val mask = MaskSource.getMask()
                val secondShift = (mask xor mixed).toShort()
                val secondOffset = (MaskSource.getMask() xor
                        ((0xdaa19a8 or 0xdaa4635) and (229251496.inv() or 229262901.inv()))).toShort()
                val secondChars = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondIndex = 0
                // Each code point's value is lowered by the shift plus its index, then by the
                // offset; with shift 3 and offset 1, the value at index 2 drops by 6.
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    secondChars[secondIndex] =
                        codec.fromValue(codec.toValue(codePoint) - (secondShift + secondIndex) - secondOffset)
                    secondIndex++
                }
                // Only the filled part of the array becomes the string.
                val second = String(secondChars, 0, secondIndex)

                val thirdBase = 0x68224e88 xor 0x6bc73d8f
                val thirdKey = thirdBase xor 0x3e54a16
                val thirdMask = MaskSource.getMask()
                val thirdSalt = (0x74d93e2e or 0x57973139) and (1960394286.inv() or 1469526329.inv())
                val thirdShift = (thirdKey xor SeedHolder.getSeed()).toShort()
                val thirdOffset = (SeedHolder.getSeed() xor (thirdSalt xor thirdMask)).toShort()
                val thirdChars = IntArray("".length)
                val thirdReader = CodePointReader("")
                var thirdIndex = 0
                // Follows the same scheme as the second string but adds shift, index and offset
                // instead of subtracting them.
                while (thirdReader.hasNext()) {
                    val codePoint = thirdReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    thirdChars[thirdIndex] =
                        codec.fromValue(thirdShift + thirdIndex + codec.toValue(codePoint) + thirdOffset)
                    thirdIndex++
                }
                val third = String(thirdChars, 0, thirdIndex)

                // Stored threshold, 0 when missing or not numeric
                val amount: Int = repository.fetchContents(first, second, third, emptyList(), false)
                    .firstOrNull()?.text?.toIntOrNull() ?: 0

                // True when the limit reaches or exceeds the amount, so with a missing threshold
                // of 0 any non-negative limit passes.
                state >= amount
            }
            else -> null
        }
    }

    companion object {
        // For each key, counts how many consecutive bytes repeat the prefix
        @JvmStatic
        fun buildRepeatTable(str: Array<ByteKey>): Array<IntArray> {
            // There is one table per key, each as long as its bytes, and entry 0 always stays 0.
            val tables = Array<IntArray>(str.size) { IntArray(0) }
            var num = 0
            while (num < str.size) {
                tables[num] = IntArray(str[num].bytes.size)
                var num3: Byte = 0
                var num2 = 1
                // num3 is the current match length and also the index of the prefix byte compared
                // next, and a mismatch resets it to 0; for bytes a a b a a the table is 0 1 0 1 2.
                while (num2 < str[num].bytes.size) {
                    if (str[num].bytes[num2] == str[num].bytes[num3.toInt()]) {
                        num3 = (num3 + 1).toByte()
                    } else {
                        num3 = 0
                    }
                    tables[num][num2] = num3.toInt()
                    num2++
                }
                num++
            }
            return tables
        }
    }
}
