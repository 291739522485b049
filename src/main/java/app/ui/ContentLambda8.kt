/*
 * Builds sample account data and shows it through AccountCardContent. Each composable derives its
 * text fields from the shared seed objects, either with its own per-code-point loops or by passing
 * Short keys to a text helper. It then wraps the first two texts in a NoticeBanner and packs the
 * banner, the other texts and an integer into a Profile. The card gets no-op click and select
 * callbacks that are held with remember. invoke and renderContent follow the same sequence with
 * different key formulas, and the companion exposes one shared instance.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Holds no state. Every value is recomputed from the seed objects each time either composable
 * runs.
 */
class ContentLambda8 {
    /**
     * Derives seven texts from the seeds and renders one account card. Many steps rewrite simple
     * arithmetic as bitwise identities. (a or b) and (a.inv() or b.inv()) is a xor b, (a and b) +
     * (a or b) is a + b, and a carry loop is addition.
     */
    @Composable
    operator fun invoke() {
        val firstMask = AritySeed.value() xor (0xc9b661b xor 0xd02ae452.toInt())
        val firstOffsetBase = 0xe91ed81 xor 0x2de3e5d3
        // The inner literals -594673735 and 0xdc8dffb9 are the same Int, so this XOR-identity
        // expression reduces to firstOffsetBase xor that constant.
        val firstOffsetMask = (firstOffsetBase or 0xdc8dffb9.toInt()) and (firstOffsetBase.inv() or (-594673735).inv())
        // toShort().toInt() keeps the low 16 bits and sign-extends them, so every key lies in
        // -32768..32767. For example, 0x18000 becomes -32768.
        val firstKey = (CipherSeed.value() xor firstMask).toShort().toInt()
        val firstCipher = CipherSeed.value()
        val firstOffset = ((firstCipher or firstOffsetMask) and (firstCipher.inv() or firstOffsetMask.inv())).toShort().toInt()
        // The buffer length comes from the source string. Each nextCode call fills exactly one
        // slot, in order.
        val firstCodes = IntArray("".length)
        val firstCursor = CodePointCursor("")
        var firstLength = 0
        // Each code point is mapped to a number by its codec, shifted by key plus index plus
        // offset, then re-encoded by the same codec.
        while (firstCursor.hasMore()) {
            val code = firstCursor.nextCode()
            val codec = GlyphCodec.of(code)
            val decoded = codec.decode(code)
            var sum = firstKey
            var carry = firstLength
            // Adds firstLength to sum without using plus. For 5 + 3, the steps are partial 6 carry
            // 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val shifted = sum + decoded
            // (a and b) + (a or b) equals a + b. For 6 and 3 this is 2 + 7 = 9, so the offset is
            // simply added.
            firstCodes[firstLength] = codec.encode((shifted and firstOffset) + (shifted or firstOffset))
            // This increments by one using the same identity. Index 2 gives 0 + 3 = 3.
            firstLength = (firstLength and 1) + (firstLength or 1)
        }
        // Builds the text from the code points written so far. Only firstLength entries are read.
        val firstText = String(firstCodes, 0, firstLength)
        val secondSeed = AritySeed.value()
        val secondBase = 0x69a468a6 xor 0xb515bdfc.toInt()
        val secondMask = (secondSeed or secondBase) and (secondSeed.inv() or secondBase.inv())
        val secondCipher = CipherSeed.value()
        val secondKey = ((secondCipher or secondMask) and (secondCipher.inv() or secondMask.inv())).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = CodePointCursor("")
        var secondLength = 0
        while (secondCursor.hasMore()) {
            val code = secondCursor.nextCode()
            val codec = GlyphCodec.of(code)
            var decoded = codec.decode(code)
            // sum starts at secondKey and the loop below adds secondKey again. The result per
            // character is 2·key + index + decoded.
            var sum = secondKey
            var carry = secondKey
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            var indexCarry = secondLength
            while (indexCarry != 0) {
                val partial = sum xor indexCarry
                indexCarry = (sum and indexCarry) shl 1
                sum = partial
            }
            // decoded is consumed as the carry here, which is why it is declared var.
            while (decoded != 0) {
                val partial = sum xor decoded
                decoded = (sum and decoded) shl 1
                sum = partial
            }
            secondCodes[secondLength] = codec.encode(sum)
            secondLength = (secondLength and 1) + (secondLength or 1)
        }
        val secondText = String(secondCodes, 0, secondLength)
        // Both flags are passed as false. The banner's texts come only from the first two loops.
        val banner = NoticeBanner(firstText, secondText, false, false)
        val thirdSeed = MaskSeed.value()
        val thirdBase = 0x49ae6c8 xor 0xb99ee2be.toInt()
        // (b.inv() and s) or (s.inv() and b) is s xor b.
        val thirdMask = (thirdBase.inv() and thirdSeed) or (thirdSeed.inv() and thirdBase)
        val thirdCipher = CipherSeed.value()
        val thirdKey = ((thirdMask.inv() and thirdCipher) or (thirdCipher.inv() and thirdMask)).toShort().toInt()
        val thirdCodes = IntArray("".length)
        val thirdCursor = CodePointCursor("")
        var thirdLength = 0
        while (thirdCursor.hasMore()) {
            val code = thirdCursor.nextCode()
            val codec = GlyphCodec.of(code)
            val decoded = codec.decode(code)
            // The key table is cycled by index. A table of size zero would make % throw
            // ArithmeticException once the loop body runs.
            val tableKey = KeyTable.KEYS[thirdLength % KeyTable.KEYS.size].toInt()
            var sum = thirdKey
            var carry = thirdLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Subtracts (thirdKey + index) xor tableKey from the decoded value.
            thirdCodes[thirdLength] = codec.encode(decoded - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
            thirdLength = (thirdLength and 1) + (thirdLength or 1)
        }
        val thirdText = String(thirdCodes, 0, thirdLength)
        val fourthBase = 0x310095c7 xor 0xceff07f8.toInt()
        val fourthSeed = FlagSeed.value()
        // The fourth text comes from a helper, keyed by FlagSeed xor a constant, truncated to
        // Short.
        val fourthText = TextUnmasker.unmask("", ((fourthBase.inv() and fourthSeed) or (fourthSeed.inv() and fourthBase)).toShort())
        val fifthSeed = MaskSeed.value()
        // -1123788393 and 0xbd045997 are the same Int, so fifthMask is MaskSeed xor that constant.
        // The same pattern holds for -2025259517 and 0x8748fe03 two lines below.
        val fifthMask = ((-1123788393).inv() and fifthSeed) or (fifthSeed.inv() and 0xbd045997.toInt())
        val fifthFactorSeed = TextSeed.value()
        val fifthFactorMask = ((-2025259517).inv() and fifthFactorSeed) or (fifthFactorSeed.inv() and 0x8748fe03.toInt())
        val fifthOffsetSeed = ModulusSeed.value()
        val fifthOffset = ((fifthMask.inv() and fifthOffsetSeed) or (fifthOffsetSeed.inv() and fifthMask)).toShort().toInt()
        val fifthFactorModulus = ModulusSeed.value()
        val fifthFactor = ((fifthFactorModulus or fifthFactorMask) and (fifthFactorModulus.inv() or fifthFactorMask.inv())).toShort().toInt()
        val fifthCodes = IntArray("".length)
        val fifthCursor = CodePointCursor("")
        var fifthLength = 0
        while (fifthCursor.hasMore()) {
            val code = fifthCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // The subtracted value is the cycled table key xor (index·factor + offset). Int
            // multiplication wraps silently on overflow.
            fifthCodes[fifthLength] = codec.encode(codec.decode(code)
                    - (KeyTable.KEYS[fifthLength % KeyTable.KEYS.size].toInt() xor (fifthLength * fifthFactor + fifthOffset)))
            fifthLength = (fifthLength and 1) + (fifthLength or 1)
        }
        val fifthText = String(fifthCodes, 0, fifthLength)
        val accountBase = (1597006886.inv() and 0x145ca42) or (21350978.inv() and 0x5f306426)
        // Both inputs are literals, so accountValue is a fixed Int that does not depend on any
        // seed.
        val accountValue = (accountBase or 0x5e75ae6e) and (accountBase.inv() or 1584770670.inv())
        val sixthSeed = FlagSeed.value()
        val sixthBase = 0x7c2bea58 xor 0x7923af72
        val sixthMask = (sixthBase.inv() and sixthSeed) or (sixthSeed.inv() and sixthBase)
        val sixthOtherBase = 0x6bf2d37d xor 0x6e5c8d32
        val sixthFirstSeed = FlagSeed.value()
        val sixthText = TextDescrambler.descramble("", ((sixthMask.inv() and sixthFirstSeed) or (sixthFirstSeed.inv() and sixthMask)).toShort(),
            (FlagSeed.value() xor (((-95294415).inv() and sixthOtherBase) or (sixthOtherBase.inv() and 0xfa51ec31.toInt()))).toShort())
        val seventhBase = 0x5001b7d6 xor 0x152739da
        // 1160151389 equals 0x4526815d, so the key is AritySeed xor seventhBase xor that constant,
        // truncated to Short.
        val seventhKey = (AritySeed.value() xor ((seventhBase or 0x4526815d) and (seventhBase.inv() or 1160151389.inv()))).toShort().toInt()
        val seventhCodes = IntArray("".length)
        val seventhCursor = CodePointCursor("")
        var seventhLength = 0
        while (seventhCursor.hasMore()) {
            val code = seventhCursor.nextCode()
            val codec = GlyphCodec.of(code)
            val decoded = codec.decode(code)
            val doubled = seventhKey + seventhKey
            // Subtracts 2·key + index. Unlike the other loops, the index advances with a plain ++.
            seventhCodes[seventhLength] = codec.encode(decoded - ((doubled and seventhLength) + (doubled or seventhLength)))
            seventhLength++
        }
        val seventhText = String(seventhCodes, 0, seventhLength)
        // The Profile arguments are passed in a different order from the one in which the texts
        // are built. When editing, match this positional order, not the variable numbering.
        val account = Profile(banner, fifthText, accountValue, sixthText, seventhText, true, thirdText, fourthText)
        // remember keeps the same lambda instances across recompositions, so the card receives
        // stable callbacks.
        val onClick: () -> Unit = remember { {} }
        val onSelect: (Any?) -> Unit = remember { {} }
        AccountCardContent(account, onClick, onSelect,)
    }

    /**
     * Same pipeline as invoke, with different key formulas and with helper objects for the third,
     * fourth, sixth and seventh texts.
     */
    @Composable
    fun renderContent() {
        val firstBase = 0x43e400b9 xor 0x22ba034d
        // -1633562009 equals 0x9ea1d267, so firstMask is a constant computed from literals only.
        val firstMask = ((-1633562009).inv() and firstBase) or (firstBase.inv() and 0x9ea1d267.toInt())
        val firstSeed = MaskSeed.value()
        val firstKey = ((firstSeed or firstMask) and (firstSeed.inv() or firstMask.inv())).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstCursor = CodePointCursor("")
        var firstLength = 0
        while (firstCursor.hasMore()) {
            val code = firstCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // Each decoded code point is reduced by key xor index.
            firstCodes[firstLength] = codec.encode(codec.decode(code) - (firstKey xor firstLength))
            firstLength = (firstLength and 1) + (firstLength or 1)
        }
        val firstText = String(firstCodes, 0, firstLength)
        val secondSeed = AritySeed.value()
        val secondMask = ((-592331935).inv() and secondSeed) or (secondSeed.inv() and 0xdcb1bb61.toInt())
        val secondCipher = CipherSeed.value()
        val secondKey = ((secondCipher or secondMask) and (secondCipher.inv() or secondMask.inv())).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = CodePointCursor("")
        var secondLength = 0
        while (secondCursor.hasMore()) {
            val code = secondCursor.nextCode()
            val codec = GlyphCodec.of(code)
            // Subtracts key + index using the and/or addition identity.
            secondCodes[secondLength] = codec.encode(codec.decode(code) - ((secondKey and secondLength) + (secondKey or secondLength)))
            var step = 1
            // Adds one to secondLength with a carry loop. For 3, the steps are len 2 step 2, then
            // len 0 step 4, then len 4 step 0.
            while (step != 0) {
                val next = secondLength xor step
                step = (secondLength and step) shl 1
                secondLength = next
            }
        }
        val secondText = String(secondCodes, 0, secondLength)
        val banner = NoticeBanner(firstText, secondText, false, false)
        val thirdMask = FlagSeed.value() xor 0xfaf79427.toInt()
        // The third text uses TraceSeed xor (FlagSeed xor a constant) as its Short key.
        val thirdText = TextDecoder.decode("", (TraceSeed.value() xor thirdMask).toShort())
        val fourthFirstMask = MaskSeed.value() xor (0x3c22e9f8 xor 0x7ed928e3)
        val fourthSecondMask = AritySeed.value() xor ((348648057.inv() and 0x3789f79d) or (931788701.inv() and 0x14c7f279))
        val fourthSeed = TextSeed.value()
        // Two independent Short keys are passed. The first is TextSeed xor the first mask, and the
        // second is a fresh TextSeed read xor the second mask.
        val fourthText = TextUnscrambler.unscramble("", ((fourthFirstMask.inv() and fourthSeed) or (fourthSeed.inv() and fourthFirstMask)).toShort(),
            (TextSeed.value() xor fourthSecondMask).toShort())
        val fifthMask = LabelSeed.value() xor (0x7c41441d xor 0x3d574e5a)
        val fifthFactorMask = (1907262926.inv() and 0x71ae9e24) or (1907269156.inv() and 0x71ae85ce)
        val fifthSeed = TextSeed.value()
        val fifthKey = ((fifthMask.inv() and fifthSeed) or (fifthSeed.inv() and fifthMask)).toShort().toInt()
        val fifthFactorSeed = TextSeed.value()
        val fifthFactor = ((fifthFactorMask.inv() and fifthFactorSeed) or (fifthFactorSeed.inv() and fifthFactorMask)).toShort().toInt()
        val fifthCodes = IntArray("".length)
        val fifthCursor = CodePointCursor("")
        var fifthLength = 0
        while (fifthCursor.hasMore()) {
            val code = fifthCursor.nextCode()
            val codec = GlyphCodec.of(code)
            val decoded = codec.decode(code)
            val scaled = fifthLength * fifthFactor
            // Subtracts (index·fifthFactor) xor fifthKey from each decoded value.
            fifthCodes[fifthLength] = codec.encode(decoded - ((scaled or fifthKey) and (scaled.inv() or fifthKey.inv())))
            fifthLength = (fifthLength and 1) + (fifthLength or 1)
        }
        val fifthText = String(fifthCodes, 0, fifthLength)
        // The literals differ only in the low four bits, so accountValue is 10.
        val accountValue = 0x5dbed8f1 xor 0x5dbed8fb
        val sixthSeed = TextSeed.value()
        val sixthBase = 0x328aa933 xor 0xb5c273d6.toInt()
        val sixthMask = (sixthBase.inv() and sixthSeed) or (sixthSeed.inv() and sixthBase)
        val sixthOtherBase = (1694547312.inv() and 0x756131a3) or (1969303971.inv() and 0x6500bd70)
        // -274849973 equals 0xef9e1f4b, so this reduces to sixthOtherBase xor that constant.
        val sixthOtherMask = (sixthOtherBase or 0xef9e1f4b.toInt()) and (sixthOtherBase.inv() or (-274849973).inv())
        val sixthFirstSeed = MaskSeed.value()
        val sixthSecondSeed = MaskSeed.value()
        val sixthText = TextRestorer.restore("", ((sixthMask.inv() and sixthFirstSeed) or (sixthFirstSeed.inv() and sixthMask)).toShort(),
            ((sixthSecondSeed or sixthOtherMask) and (sixthSecondSeed.inv() or sixthOtherMask.inv())).toShort())
        val seventhSeed = TextSeed.value()
        val seventhBase = (2043817718.inv() and 0x1657ff2) or (23429106.inv() and 0x79d22ef6)
        val seventhMask = (seventhBase.inv() and seventhSeed) or (seventhSeed.inv() and seventhBase)
        val seventhLabelSeed = LabelSeed.value()
        // The seventh text's key is LabelSeed xor (TextSeed xor seventhBase), truncated to Short.
        val seventhText = TextReader.read("", ((seventhLabelSeed or seventhMask) and (seventhLabelSeed.inv() or seventhMask.inv())).toShort())
        val account = Profile(banner, fifthText, accountValue, sixthText, seventhText, true, thirdText, fourthText)
        val onClick: () -> Unit = remember { {} }
        val onSelect: (Any?) -> Unit = remember { {} }
        AccountCardContent(account, onClick, onSelect,)
        null
    }

    companion object {
        @JvmField
        val INSTANCE = ContentLambda8()
    }
}
