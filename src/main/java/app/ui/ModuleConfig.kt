/*
 * Builds a set of string constants when the object is first initialized, then exposes a Koin
 * module built from a shared declaration. Each string takes one or two 16-bit keys made by XORing
 * runtime seed values with fixed masks. The keys and an encoded literal go either to a decoder in
 * another type or to the local code-point shifter decodeInline. Fields initialize in declaration
 * order, so every seed call runs once, in the order written. A failure in any field aborts
 * initialization of the whole object, including koinModule.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleConfig {

    // Decodes an obfuscated literal by shifting the value of each of its code points.
    private inline fun decodeInline(encoded: String, shift: (index: Int, value: Int) -> Int): String {
        // The array is sized by the UTF-16 length, which is never smaller than the code-point
        // count because each code point takes one or two chars. Writes therefore stay in bounds,
        // and each surrogate pair leaves one spare slot at the end.
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        // index counts code points, not chars, and is the position handed to shift, so a two-char
        // code point advances it by only one.
        var index = 0
        while (iterator.hasNextCodePoint()) {
            val codePoint = iterator.nextCodePoint()
            // The same codec converts this code point to a value and back again, so the shift
            // works in that codec's value space rather than on the raw code point.
            val codec = Codec.forCodePoint(codePoint)
            // The shift result goes straight to fromValue, so handling of negative or out-of-range
            // results is left entirely to the codec.
            codePoints[index] = codec.fromValue(shift(index, codec.toValue(codePoint)))
            index++
        }
        // Only the first index slots were filled, so the string is built from that prefix and any
        // spare slots left by surrogate pairs are dropped.
        return String(codePoints, 0, index)
    }

    /**
     * Cycles through KeyTable.keys by position: with four keys, index 5 reads keys[1]. An empty
     * table makes the modulo divide by zero and throw ArithmeticException.
     */
    private fun tableKey(index: Int): Int = KeyTable.keys[index % KeyTable.keys.size].toInt()

    @JvmField
    val decodedText01: String = run {
        val seed = SeedGenerator.getSeedInt() xor 0x50849c0
        // toShort keeps only the low 16 bits of the XOR and toInt sign-extends them. For example,
        // 0x0001FFFF becomes -1, so every key lies in -32768..32767.
        val key = (seed xor SecureRandomSource3.nextInt()).toShort().toInt()
        // Adds three times the key plus the position to each value: with key 2, position 4 and
        // value 70, the result is 80. decodedText25, 43 and 61 subtract the same form.
        decodeInline("") { index, value -> key + key + key + index + value }
    }

    @JvmField
    val decodedText02: String = run {
        // Hex literals above Int.MAX_VALUE are Long in Kotlin, so toInt reinterprets their low 32
        // bits before the XOR with Int values.
        val mask1 = (0x69d9c71c xor 0x231e9b43) xor 0xb538f850.toInt()
        val mask2 = (0x7c8b34be xor 0x10941131) xor 0x93e0d8fd.toInt()
        val seed1 = SeedGenerator.getSeedInt()
        val seed2 = SeedGenerator.getSeedInt()
        // Each XOR result is truncated to Short, so only the low 16 bits of each mask and seed
        // reach the decoder.
        StringDecoder.decodeString("", (mask1 xor seed1).toShort(), (mask2 xor seed2).toShort())
    }

    @JvmField
    val decodedText03: String = run {
        val mask1 = 0x39d12b8a xor 0x39d11142
        val mask2 = 0x6892a8a1 xor 0x6892b23e
        // Two separate calls feed the two keys. If the state source returns a different value per
        // call, swapping these lines changes which seed each key receives.
        val seed1 = SeedState.getStateKey()
        val seed2 = SeedState.getStateKey()
        FingerprintAuthHelper.decodeText("", (seed1 xor mask1).toShort(), (seed2 xor mask2).toShort())
    }

    @JvmField
    val decodedText04: String = run {
        val mask = RandomSource2.nextIntSeeded() xor (0x741a3b7d xor 0xcaf3dfee.toInt())
        val seed = PseudoRandom.nextInt()
        MessagingRunnable.decodeWithOffsets("", (mask xor seed).toShort(),
            (PseudoRandom.nextInt() xor ((0x24812431 xor 0x4a706608) xor 0x910e958b.toInt())).toShort())
    }

    /**
     * Written without run because it needs only one key; it still initializes in declaration order
     * with the other fields.
     */
    @JvmField
    val decodedText05: String = FragmentFactory.decodeText("",
        (SeedGenerator2.getIntSeed() xor (0x7bdb85f6 xor 0x7bdba919)).toShort())

    @JvmField
    val decodedText06: String = run {
        val mask = SeedGenerator2.getIntSeed() xor 0x234e40ce
        EventConsumer.decodeString("", (mask xor SeedMixer.getCachedInt()).toShort())
    }

    @JvmField
    val decodedText07: String = run {
        val mask = 0x53d51c06 xor 0x53d519c0
        // The constant XOR is computed first, and the state key is read only when the decoder
        // argument is built.
        StringDecoderB.decodeWithSeed("", (SeedState.getStateKey() xor mask).toShort())
    }

    @JvmField
    val decodedText08: String = run {
        val mask1 = SecureRandomSource3.nextInt() xor (0x73e98219 xor 0xfc9338a8.toInt())
        val mask2 = (0x3bf9d5c9 xor 0x6907d472) xor 0x52fe0828
        val seed1 = SeedMixer.getCachedInt()
        val seed2 = SeedMixer.getCachedInt()
        TextCipher.decodeTwoKeys("", (seed1 xor mask1).toShort(), (seed2 xor mask2).toShort())
    }

    @JvmField
    val decodedText09: String = run {
        val mask1 = (0xddb83a xor 0x1cf8006) xor 0x1123a1d
        val mask2 = (0x4b85b2c5 xor 0x469079be) xor 0xd159729
        val seed1 = RandomSource2.nextIntSeeded()
        val seed2 = RandomSource2.nextIntSeeded()
        FunctionAdapter9.decodeString("", (mask1 xor seed1).toShort(), (mask2 xor seed2).toShort())
    }

    @JvmField
    val decodedText10: String = run {
        val mask = (0x64500b60 xor 0x7f6edc6a) xor 0x1b3eb4d7
        StringDecoderB.decodeStringB("", (mask xor SeedMixer.getCachedInt()).toShort())
    }

    @JvmField
    val decodedText11: String = run {
        val mask = (0x4939a7c8 xor 0x396d22d4) xor 0x7054eee0
        val key = (mask xor SeedMixer.getCachedInt()).toShort().toInt()
        // The table entry for the position is XORed with twice the key plus the position, and the
        // result is added. With tableKey 3, key 1 and position 0, the offset is 3 xor 2 = 1.
        decodeInline("") { index, value -> (tableKey(index) xor (key + key + index)) + value }
    }

    @JvmField
    val decodedText12: String = run {
        val mask = RandomSource2.nextIntSeeded() xor (0x2f8af2b6 xor 0x6e9cd694)
        val key = (SeedState.getStateKey() xor mask).toShort().toInt()
        // Subtracts key XOR position, so the offset changes per position even with one key: key 6
        // gives 6 at position 0 and 7 at position 1.
        decodeInline("") { index, value -> value - (key xor index) }
    }

    @JvmField
    val decodedText13: String = run {
        val seed = RandomSource2.nextIntSeeded()
        StringDecoderB.decodeStringC("", (SecureRandomSource.nextInt() xor (seed xor 0xbee9d40d.toInt())).toShort())
    }

    @JvmField
    val decodedText14: String = run {
        val mask = RandomSource2.nextIntSeeded() xor (0x6bdb8b83 xor 0x2acd9689)
        // mask already contains one nextIntSeeded result and a second call is XORed in, so the key
        // depends on two successive results from the same source.
        ShortKeyDecoder.decode("", (RandomSource2.nextIntSeeded() xor mask).toShort())
    }

    @JvmField
    val decodedText15: String = run {
        val mask1 = 0x5fde22d7 xor 0x5fde06cf
        val mask2 = SeedMixer.getCachedInt() xor (0x536d8095 xor 0x2bda96c6)
        val key1 = (mask1 xor RandomSource2.nextIntSeeded()).toShort().toInt()
        val key2 = (RandomSource2.nextIntSeeded() xor mask2).toShort().toInt()
        // Infix xor binds more loosely than *, so this is (index * key2) xor key1. With key1 5,
        // key2 3 and position 2, the offset is 6 xor 5 = 3.
        decodeInline("") { index, value -> value + (index * key2 xor key1) }
    }

    @JvmField
    val decodedText16: String = run {
        val mask1 = SeedGenerator.getSeedInt() xor 0xfaf7ceaa.toInt()
        val mask2 = (0x2a217677 xor 0x3a79700a) xor 0x10587bb9
        val key1 = (SeedState.getStateKey() xor mask1).toShort().toInt()
        val key2 = (mask2 xor SeedState.getStateKey()).toShort().toInt()
        // Subtracts the same (index * key2) xor key1 offset that decodedText15 adds.
        decodeInline("") { index, value -> value - (index * key2 xor key1) }
    }

    @JvmField
    val decodedText17: String = run {
        val mask1 = SecureRandomSource3.nextInt() xor (0x42078e23 xor 0x3282b493)
        val seed = SeedState.getStateKey()
        val mask2 = 0x403817a1 xor 0xb0eaf216.toInt()
        val key1 = (PseudoRandom.nextInt() xor mask1).toShort().toInt()
        val key2 = (PseudoRandom.nextInt() xor (mask2 xor seed)).toShort().toInt()
        // The net offset is key1 - key2 + position. Both keys are sign-extended shorts, so the sum
        // stays far inside Int range for any string length.
        decodeInline("") { index, value -> key1 + index + value - key2 }
    }

    @JvmField
    val decodedText18: String = run {
        val mask = SecureRandomSource.nextInt() xor (0x34468426 xor 0x11d0a9b6)
        // Like decodedText14, the key mixes two successive results of one source, here
        // SecureRandomSource.
        TextCipher.decodeOneKey("", (SecureRandomSource.nextInt() xor mask).toShort())
    }

    @JvmField
    val decodedText19: String = run {
        val mask = (0x3f74c3c0 xor 0x5949961d) xor 0x99c2fb41.toInt()
        val key = (SeedGenerator.getSeedInt() xor mask).toShort().toInt()
        decodeInline("") { index, value -> key + key + key + index + value }
    }

    @JvmField
    val decodedText20: String = run {
        val mask1 = SeedGenerator.getSeedInt() xor (0x3e64cc44 xor 0xc4930061.toInt())
        val mask2 = 0x137ded6d xor 0x137debf4
        val key1 = (SeedGenerator2.getIntSeed() xor mask1).toShort().toInt()
        val key2 = (SeedGenerator2.getIntSeed() xor mask2).toShort().toInt()
        // Multiplication binds before + and xor, so the value XORed with the table entry is 2·key1
        // + index·key2. Both terms change with the position.
        decodeInline("") { index, value -> (tableKey(index) xor (key1 + key1 + index * key2)) + value }
    }

    @JvmField
    val decodedText21: String = run {
        val mask1 = SeedState.getStateKey() xor (0x5691fb6d xor 0xa64358c3.toInt())
        val mask2 = SecureRandomSource.nextInt() xor (0x5c6792ac xor 0x79f1a6d4)
        val seed = SecureRandomSource.nextInt()
        FingerprintAuthHelper.decodeText("", (seed xor mask1).toShort(),
            (SecureRandomSource.nextInt() xor mask2).toShort())
    }

    @JvmField
    val decodedText22: String = run {
        val mask1 = 0x5990c579 xor 0x5990faab
        val mask2 = (0x7c3d10fc xor 0x30e8dc43) xor 0x4cd587de
        val seed1 = SeedMixer.getCachedInt()
        val seed2 = SeedMixer.getCachedInt()
        MessagingRunnable.decodeWithOffsets("", (mask1 xor seed1).toShort(), (mask2 xor seed2).toShort())
    }

    @JvmField
    val decodedText23: String = run {
        val mask = (0x7c04c08 xor 0x5cf25fdc) xor 0xa4cde840.toInt()
        val key = (SeedGenerator.getSeedInt() xor mask).toShort().toInt()
        // Uses twice the key instead of three times: key 4, position 1 and value 50 give 59.
        decodeInline("") { index, value -> key + key + index + value }
    }

    @JvmField
    val decodedText24: String = run {
        val seed = SeedGenerator.getSeedInt()
        EventConsumer.decodeString("", (SecureRandomSource3.nextInt() xor (seed xor 0x50842b2)).toShort())
    }

    @JvmField
    val decodedText25: String = run {
        // The key is built in one expression, so the three constants fold together before the
        // single nextInt call is XORed in.
        val key = (SecureRandomSource3.nextInt() xor ((0x405d8c9f xor 0x9f9deb6) xor 0xb65becc5.toInt()))
            .toShort().toInt()
        decodeInline("") { index, value -> value - (key + key + key + index) }
    }

    @JvmField
    val decodedText26: String = run {
        val mask1 = SeedGenerator2.getIntSeed() xor 0xdcb1af92.toInt()
        val seed = RandomSource2.nextIntSeeded()
        val mask2 = 0x6ca6054b xor 0xd24fa4c0.toInt()
        val key1 = (SecureRandomSource.nextInt() xor mask1).toShort().toInt()
        val key2 = (SecureRandomSource.nextInt() xor (mask2 xor seed)).toShort().toInt()
        // The parentheses make the offset ((index * key2) + key1) xor tableKey(index), which is
        // then subtracted. With key2 2, key1 1, position 3 and a table entry of 4, the offset is 7
        // xor 4 = 3.
        decodeInline("") { index, value -> value - ((index * key2 + key1) xor tableKey(index)) }
    }

    @JvmField
    val decodedText27: String = run {
        val mask = SeedState.getStateKey() xor (0x2beb3621 xor 0xdb399991.toInt())
        val seed = SeedMixer.getCachedInt()
        val key1 = (mask xor SecureRandomSource.nextInt()).toShort().toInt()
        val key2 = (SecureRandomSource.nextInt() xor (seed xor 0x8748a76e.toInt())).toShort().toInt()
        // The net effect is value - key1 - position + key2.
        decodeInline("") { index, value -> value - (key1 + index) + key2 }
    }

    @JvmField
    val decodedText28: String = run {
        val mask = (0x5ba05133 xor 0x5279e90d) xor 0xf62637c6.toInt()
        val key = (mask xor PseudoRandom.nextInt()).toShort().toInt()
        decodeInline("") { index, value -> value - (key + key + index) }
    }

    @JvmField
    val decodedText29: String = run {
        // With no parentheses, the three literals XOR left to right; only the last is Long-sized,
        // and toInt applies to it alone.
        val mask = 0x9a9f863 xor 0x740c3af4 xor 0x825a32df.toInt()
        SeedKeyDecoder.decode("", (mask xor PseudoRandom.nextInt()).toShort())
    }

    @JvmField
    val decodedText30: String = run {
        val mask = SecureRandomSource3.nextInt() xor (0x53b9777c xor 0x233c7ef8)
        val key = (mask xor SecureRandomSource.nextInt()).toShort().toInt()
        decodeInline("") { index, value -> value - (key xor index) }
    }

    @JvmField
    val decodedText31: String = run {
        val mask = PseudoRandom.nextInt() xor 0xbd042511.toInt()
        StringDecoderB.decodeStringC("", (mask xor SeedGenerator.getSeedInt()).toShort())
    }

    @JvmField
    val decodedText32: String = run {
        val mask = 0x3b14724d xor 0x3b14268c
        ShortKeyDecoder.decode("", (mask xor SeedMixer.getCachedInt()).toShort())
    }

    @JvmField
    val decodedText33: String = run {
        val mask1 = 0x6e2aaa57 xor 0x6e2abd18
        val mask2 = 0x58cdd92c xor 0x7afd8e7
        val seed = SeedGenerator2.getIntSeed()
        // The second key folds an extra constant into mask2 before XORing with a fresh seed call.
        DualKeyDecoder.decode("", (seed xor mask1).toShort(),
            (SeedGenerator2.getIntSeed() xor (mask2 xor 0x5f621970)).toShort())
    }

    @JvmField
    val decodedText34: String = run {
        val mask = SecureRandomSource.nextInt() xor (0x3aff6bc9 xor 0x1f696db2)
        val key1 = (SecureRandomSource.nextInt() xor mask).toShort().toInt()
        // The second key comes from a third nextInt call and a fixed constant only, not from mask.
        val key2 = (SecureRandomSource.nextInt() xor (0x7cd4da16 xor 0x832b61d1.toInt())).toShort().toInt()
        decodeInline("") { index, value -> value - (index * key2 xor key1) }
    }

    @JvmField
    val decodedText35: String = run {
        val mask = SecureRandomSource3.nextInt() xor 0x8f7ad57e.toInt()
        val key1 = (SeedState.getStateKey() xor mask).toShort().toInt()
        val key2 = (SeedState.getStateKey() xor ((0x12d4996 xor 0x7a843151) xor 0x7ba97a0d)).toShort().toInt()
        decodeInline("") { index, value -> key1 + index + value - key2 }
    }

    @JvmField
    val decodedText36: String = run {
        val mask = SeedGenerator2.getIntSeed() xor 0x234e7c58
        val key = (SeedState.getStateKey() xor mask).toShort().toInt()
        // Adds index XOR key. XOR is its own inverse, so subtracting key xor index with an equal
        // key, as in decodedText12, cancels it.
        decodeInline("") { index, value -> (index xor key) + value }
    }

    @JvmField
    val decodedText37: String = run {
        val mask = (0x47e25718 xor 0x73e15d36) xor 0x34030a5a
        val key = (mask xor SeedGenerator2.getIntSeed()).toShort().toInt()
        decodeInline("") { index, value -> key + key + key + index + value }
    }

    @JvmField
    val decodedText38: String = run {
        val mask1 = 0x5db0a87d xor 0x5db089ed
        val mask2 = 0x726b5d99 xor 0x3b2688e4
        val key1 = (RandomSource2.nextIntSeeded() xor mask1).toShort().toInt()
        val key2 = (RandomSource2.nextIntSeeded() xor (mask2 xor 0x494da273)).toShort().toInt()
        // The same 2·key1 + index·key2 form as decodedText20, with the operands of the outer XOR
        // swapped, which does not change the result.
        decodeInline("") { index, value -> ((key1 + key1 + index * key2) xor tableKey(index)) + value }
    }

    @JvmField
    val decodedText39: String = run {
        val mask1 = 0x6226779b xor 0x6142abe0
        val mask2 = PseudoRandom.nextInt() xor (0x167b6db8 xor 0xab7f76a5.toInt())
        val key1 = (SecureRandomSource.nextInt() xor (mask1 xor 0xfc9b4ef4.toInt())).toShort().toInt()
        val key2 = (mask2 xor SecureRandomSource.nextInt()).toShort().toInt()
        // Subtracts key1 + position + key2 in total.
        decodeInline("") { index, value -> value - (key1 + index) - key2 }
    }

    @JvmField
    val decodedText40: String = run {
        val mask1 = 0x68dd9edb xor 0x97221cc9.toInt()
        val mask2 = 0x47f635f1 xor 0xb809a928.toInt()
        val seed1 = SecureRandomSource.nextInt()
        val seed2 = SecureRandomSource.nextInt()
        MessagingRunnable.decodeWithOffsets("", (mask1 xor seed1).toShort(), (seed2 xor mask2).toShort())
    }

    @JvmField
    val decodedText41: String = run {
        val mask = (0x2a4c3e14 xor 0x7463c09d) xor 0x5e2fcd77
        val key = (mask xor RandomSource2.nextIntSeeded()).toShort().toInt()
        decodeInline("") { index, value -> key + key + index + value }
    }

    /**
     * Decoded in a single expression because only one state key is needed.
     */
    @JvmField
    val decodedText42: String = EventConsumer.decodeString("",
        (SeedState.getStateKey() xor (0x5542d215 xor 0x5542a68e)).toShort())

    @JvmField
    val decodedText43: String = run {
        val seed = RandomSource2.nextIntSeeded()
        val key = (SecureRandomSource3.nextInt() xor (seed xor 0xbee9caae.toInt())).toShort().toInt()
        decodeInline("") { index, value -> value - (key + key + key + index) }
    }

    @JvmField
    val decodedText44: String = run {
        val mask1 = 0x5168b916 xor 0xae976564.toInt()
        val mask2 = SeedGenerator.getSeedInt() xor (0x5edb7ef7 xor 0x5bd34e79)
        val seed1 = SecureRandomSource.nextInt()
        val seed2 = SecureRandomSource.nextInt()
        TextCipher.decodeTwoKeys("", (seed1 xor mask1).toShort(), (mask2 xor seed2).toShort())
    }

    @JvmField
    val decodedText45: String = run {
        val mask1 = (0x5862c50e xor 0x23f3a6af) xor 0x846ec311.toInt()
        val mask2 = (0x1f90e79a xor 0x7e775d32) xor 0x9e1816b7.toInt()
        val seed1 = SecureRandomSource.nextInt()
        val seed2 = SecureRandomSource.nextInt()
        FunctionAdapter9.decodeString("", (seed1 xor mask1).toShort(), (mask2 xor seed2).toShort())
    }

    /**
     * The three constants XOR together before the PseudoRandom result is mixed in and truncated to
     * Short.
     */
    @JvmField
    val decodedText46: String = StringDecoderB.decodeStringB("",
        (PseudoRandom.nextInt() xor ((0x2459d72d xor 0x596ac334) xor 0x82cccd04.toInt())).toShort())

    @JvmField
    val decodedText47: String = run {
        val mask = SeedGenerator2.getIntSeed() xor (0x3e5e9b8b xor 0xe2ef21b4.toInt())
        val key = (mask xor SeedGenerator.getSeedInt()).toShort().toInt()
        // Twice the key plus the position, XORed with the table entry for that position, is added
        // to each value.
        decodeInline("") { index, value -> ((key + key + index) xor tableKey(index)) + value }
    }

    @JvmField
    val decodedText48: String = run {
        val mask = RandomSource2.nextIntSeeded() xor 0x4116729c
        val key = (SeedMixer.getCachedInt() xor mask).toShort().toInt()
        decodeInline("") { index, value -> value - (key xor index) }
    }

    @JvmField
    val decodedText49: String = run {
        val seed = SeedGenerator2.getIntSeed()
        val key = (SeedState.getStateKey() xor (seed xor 0x234e2fa9)).toShort().toInt()
        // With key 3, position 2 and value 20, the result is 15.
        decodeInline("") { index, value -> value - (key + index) }
    }

    @JvmField
    val decodedText50: String = run {
        val mask = 0x77d409c7 xor 0x882b9ebf.toInt()
        val key = (SecureRandomSource.nextInt() xor mask).toShort().toInt()
        // The simplest shift adds key plus position: key 10, position 0 and value 65 give 75.
        decodeInline("") { index, value -> key + index + value }
    }

    @JvmField
    val decodedText51: String = run {
        val mask1 = (0xf0ddccf xor 0xe169e7) xor 0xfecd196
        val mask2 = SecureRandomSource.nextInt() xor (0x6257201f xor 0xb83e9c72.toInt())
        val key1 = (mask1 xor SeedMixer.getCachedInt()).toShort().toInt()
        val key2 = (SeedMixer.getCachedInt() xor mask2).toShort().toInt()
        // The same (index * key2) xor key1 offset as decodedText15, but added here, with both keys
        // drawn from SeedMixer.
        decodeInline("") { index, value -> (index * key2 xor key1) + value }
    }

    @JvmField
    val decodedText52: String = run {
        val mask1 = (0x4497d85c xor 0x36e148f7) xor 0x8d8954e3.toInt()
        val mask2 = (0x4b688734 xor 0x4838ac9) xor 0xb014d000.toInt()
        val seed1 = SeedGenerator.getSeedInt()
        val seed2 = SeedGenerator.getSeedInt()
        OffsetKeyDecoder.decode("", (seed1 xor mask1).toShort(), (seed2 xor mask2).toShort())
    }

    @JvmField
    val decodedText53: String = run {
        val mask1 = SeedState.getStateKey() xor 0xf0d2ff19.toInt()
        val mask2 = 0x2138d5f3 xor 0x31443983
        val seed = SecureRandomSource.nextInt()
        MixedKeyDecoder.decode("", (mask1 xor seed).toShort(),
            (SecureRandomSource.nextInt() xor (mask2 xor 0xef833795.toInt())).toShort())
    }

    @JvmField
    val decodedText54: String = run {
        val mask = SecureRandomSource.nextInt() xor 0xda6983a5.toInt()
        val key = (mask xor SeedMixer.getCachedInt()).toShort().toInt()
        decodeInline("") { index, value -> (index xor key) + value }
    }

    @JvmField
    val decodedText55: String = run {
        val mask = SecureRandomSource3.nextInt() xor 0x8f7afb47.toInt()
        // The key XORs a state key with a mask that already contains a SecureRandomSource3 result.
        SingleKeyDecoder.decode("", (SeedState.getStateKey() xor mask).toShort())
    }

    @JvmField
    val decodedText56: String = run {
        val mask1 = 0x2fbb820f xor 0xd044307e.toInt()
        val mask2 = 0x5d97f6c2 xor 0xa2684d21.toInt()
        val key1 = (SeedGenerator.getSeedInt() xor mask1).toShort().toInt()
        val key2 = (SeedGenerator.getSeedInt() xor mask2).toShort().toInt()
        decodeInline("") { index, value -> (tableKey(index) xor (key1 + key1 + index * key2)) + value }
    }

    @JvmField
    val decodedText57: String = run {
        val mask = RandomSource2.nextIntSeeded() xor (0x40f39ea9 xor 0xfe1a0f37.toInt())
        // This key stays a Short and is passed first. The value built from mask and a later seed
        // call is passed second.
        val key = (SecureRandomSource3.nextInt() xor (0x575b2ed1 xor 0xa8a4cfba.toInt())).toShort()
        val seed = SecureRandomSource3.nextInt()
        FingerprintAuthHelper.decodeText("", key, (mask xor seed).toShort())
    }

    @JvmField
    val decodedText58: String = run {
        val mask1 = SecureRandomSource3.nextInt() xor 0x8f7ab748.toInt()
        val mask2 = 0x3f82aef4 xor 0x3f82f075
        val key1 = (mask1 xor RandomSource2.nextIntSeeded()).toShort().toInt()
        val key2 = (mask2 xor RandomSource2.nextIntSeeded()).toShort().toInt()
        // Adds key1, key2 and the position together.
        decodeInline("") { index, value -> key1 + index + value + key2 }
    }

    @JvmField
    val decodedText59: String = run {
        val mask = PseudoRandom.nextInt() xor 0x42fbad1d
        val key = (mask xor RandomSource2.nextIntSeeded()).toShort().toInt()
        decodeInline("") { index, value -> key + key + index + value }
    }

    @JvmField
    val decodedText60: String = run {
        val mask = SeedMixer.getCachedInt() xor (0x644e7d58 xor 0xe306d308.toInt())
        val key = (PseudoRandom.nextInt() xor mask).toShort().toInt()
        // Subtracts tableKey XOR (key + position): with a table entry of 1, key 2 and position 1,
        // the offset is 1 xor 3 = 2.
        decodeInline("") { index, value -> value - (tableKey(index) xor (key + index)) }
    }

    @JvmField
    val decodedText61: String = run {
        val mask = SeedGenerator2.getIntSeed() xor 0x234e1dbc
        val key = (SeedGenerator2.getIntSeed() xor mask).toShort().toInt()
        // Both the mask and the key draw on SeedGenerator2, so two of its results combine with the
        // constant.
        decodeInline("") { index, value -> value - (key + key + key + index) }
    }

    @JvmField
    val decodedText62: String = run {
        val mask1 = SeedMixer.getCachedInt() xor (0xcce2ed8 xor 0x74795669)
        val mask2 = 0x478cdfdc xor 0x478caf56
        val seed1 = SeedGenerator2.getIntSeed()
        val seed2 = SeedGenerator2.getIntSeed()
        TextCipher.decodeTwoKeys("", (seed1 xor mask1).toShort(), (mask2 xor seed2).toShort())
    }

    @JvmField
    val decodedText63: String = run {
        val mask = 0x12bd364e xor 0xed42c6bd.toInt()
        val seed = SecureRandomSource3.nextInt()
        FunctionAdapter9.decodeString("", (seed xor mask).toShort(),
            (SecureRandomSource3.nextInt() xor ((0x718f09c0 xor 0x78715e5a) xor 0xf601b571.toInt())).toShort())
    }

    @JvmField
    val decodedText64: String = run {
        val mask = (0x4251dfe1 xor 0x17ec6740) xor 0x55bdd3b9
        val key = (SeedGenerator2.getIntSeed() xor mask).toShort().toInt()
        // Subtracts twice the key plus the position.
        decodeInline("") { index, value -> value - (key + key + index) }
    }

    @JvmField
    val decodedText65: String = run {
        val mask = SeedGenerator.getSeedInt() xor (0x70bb924b xor 0x75b3f6ea)
        val key = (mask xor PseudoRandom.nextInt()).toShort().toInt()
        // The same addition form as decodedText11 and 47, with keys drawn from SeedGenerator and
        // PseudoRandom.
        decodeInline("") { index, value -> (tableKey(index) xor (key + key + index)) + value }
    }

    @JvmField
    val koinModule: Module = module(moduleDeclaration = ModuleInitializer3.INSTANCE as Module.() -> Unit)

    /**
     * A const val is inlined into callers at compile time, so code that reads version keeps the
     * old number until it is recompiled.
     */
    const val version: Int = 8
}
