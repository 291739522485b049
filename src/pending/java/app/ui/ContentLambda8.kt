package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ContentLambda8 : Lambda<Any?>(AritySeed.value().let { seed -> (seed or 0x234e4c38) and (seed.inv() or 592333880.inv()) }),
    (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return callById(493836, first, second)
    }

    fun renderContent(composer: Composer, changed: Int) {
        callById(166041, composer, changed)
    }

    fun dispatch(itemId: Int, vararg args: Any?): Any? {
        return callById(itemId, *args)
    }

    // The body is chosen by the id modulo a value derived from a runtime seed.
    @Suppress("UNCHECKED_CAST")
    private fun callById(itemId: Int, vararg args: Any?): Any? {
        return when (itemId % (0xda69ca01.toInt() xor ModulusSeed.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                val maskSeed = MaskSeed.value()
                val skipMask = (0x4ac0239 or 0x4657f8fc) and (78381625.inv() or 1180170492.inv())
                if ((changed and 3) == ((skipMask.inv() and maskSeed) or (maskSeed.inv() and skipMask)) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceDirty = ((-441041469).inv() and 0x1a49c23c) or (441041468.inv() and 0xe5b63dc3.toInt())
                        val traceSeed = TraceSeed.value()
                        val traceMask = ((-1716263517).inv() and 0x69616e75) or (1767992949.inv() and 0x99b3e5a3.toInt())
                        val traceKey = (CipherSeed.value() xor ((traceMask.inv() and traceSeed) or (traceSeed.inv() and traceMask))).toShort().toInt()
                        val traceCodes = IntArray("".length)
                        val traceCursor = CodePointCursor("")
                        var traceLength = 0
                        while (traceCursor.hasMore()) {
                            val code = traceCursor.nextCode()
                            val codec = GlyphCodec.of(code)
                            val decoded = codec.decode(code)
                            val tableKey = KeyTable.KEYS[traceLength % KeyTable.KEYS.size].toInt()
                            var sum = traceKey
                            var carry = traceKey
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            val shifted = sum + traceLength
                            val mixed = (tableKey or shifted) and (tableKey.inv() or shifted.inv())
                            traceCodes[traceLength] = codec.encode((mixed and decoded) + (mixed or decoded))
                            var step = 1
                            while (step != 0) {
                                val next = traceLength xor step
                                step = (traceLength and step) shl 1
                                traceLength = next
                            }
                        }
                        traceEventStart((0x60509012 or 0xfb45ba73.toInt()) and (1615892498.inv() or (-79316365).inv()), changed, traceDirty,
                            String(traceCodes, 0, traceLength))
                    }
                    val bannerFlags = FlagSeed.value() xor 0xfaf7fd2e.toInt()
                    val firstBase = 0x43e400b9 xor 0x22ba034d
                    val firstMask = ((-1633562009).inv() and firstBase) or (firstBase.inv() and 0x9ea1d267.toInt())
                    val firstSeed = MaskSeed.value()
                    val firstKey = ((firstSeed or firstMask) and (firstSeed.inv() or firstMask.inv())).toShort().toInt()
                    val firstCodes = IntArray("".length)
                    val firstCursor = CodePointCursor("")
                    var firstLength = 0
                    while (firstCursor.hasMore()) {
                        val code = firstCursor.nextCode()
                        val codec = GlyphCodec.of(code)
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
                        secondCodes[secondLength] = codec.encode(codec.decode(code) - ((secondKey and secondLength) + (secondKey or secondLength)))
                        var step = 1
                        while (step != 0) {
                            val next = secondLength xor step
                            step = (secondLength and step) shl 1
                            secondLength = next
                        }
                    }
                    val secondText = String(secondCodes, 0, secondLength)
                    val banner = NoticeBanner(firstText, secondText, false, false, bannerFlags, null)
                    val thirdMask = FlagSeed.value() xor 0xfaf79427.toInt()
                    val thirdText = TextDecoder.decode("", (TraceSeed.value() xor thirdMask).toShort())
                    val fourthFirstMask = MaskSeed.value() xor (0x3c22e9f8 xor 0x7ed928e3)
                    val fourthSecondMask = AritySeed.value() xor ((348648057.inv() and 0x3789f79d) or (931788701.inv() and 0x14c7f279))
                    val fourthSeed = TextSeed.value()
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
                        fifthCodes[fifthLength] = codec.encode(decoded - ((scaled or fifthKey) and (scaled.inv() or fifthKey.inv())))
                        fifthLength = (fifthLength and 1) + (fifthLength or 1)
                    }
                    val fifthText = String(fifthCodes, 0, fifthLength)
                    val accountValue = 0x5dbed8f1 xor 0x5dbed8fb
                    val sixthSeed = TextSeed.value()
                    val sixthBase = 0x328aa933 xor 0xb5c273d6.toInt()
                    val sixthMask = (sixthBase.inv() and sixthSeed) or (sixthSeed.inv() and sixthBase)
                    val sixthOtherBase = (1694547312.inv() and 0x756131a3) or (1969303971.inv() and 0x6500bd70)
                    val sixthOtherMask = (sixthOtherBase or 0xef9e1f4b.toInt()) and (sixthOtherBase.inv() or (-274849973).inv())
                    val sixthFirstSeed = MaskSeed.value()
                    val sixthSecondSeed = MaskSeed.value()
                    val sixthText = TextRestorer.restore("", ((sixthMask.inv() and sixthFirstSeed) or (sixthFirstSeed.inv() and sixthMask)).toShort(),
                        ((sixthSecondSeed or sixthOtherMask) and (sixthSecondSeed.inv() or sixthOtherMask.inv())).toShort())
                    val seventhSeed = TextSeed.value()
                    val seventhBase = (2043817718.inv() and 0x1657ff2) or (23429106.inv() and 0x79d22ef6)
                    val seventhMask = (seventhBase.inv() and seventhSeed) or (seventhSeed.inv() and seventhBase)
                    val seventhLabelSeed = LabelSeed.value()
                    val seventhText = TextReader.read("", ((seventhLabelSeed or seventhMask) and (seventhLabelSeed.inv() or seventhMask.inv())).toShort())
                    val account = ProfileAccount(banner, fifthText, accountValue, sixthText, seventhText, true, thirdText, fourthText)
                    composer.startReplaceGroup((0x784c979e or 0x4732f69d) and (2018285470.inv() or 1194522269.inv()))
                    var rememberedClick = composer.rememberedValue()
                    if (rememberedClick == Composer.Empty) {
                        rememberedClick = NoArgCallback.INSTANCE
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.endReplaceGroup()
                    val selectGroupSeed = FlagSeed.value()
                    val selectGroupMask = 0x194306af xor 0xdcca9e8e.toInt()
                    composer.startReplaceGroup((selectGroupSeed or selectGroupMask) and (selectGroupSeed.inv() or selectGroupMask.inv()))
                    var rememberedSelect = composer.rememberedValue()
                    if (rememberedSelect == Composer.Empty) {
                        rememberedSelect = SingleArgCallback.INSTANCE
                        composer.updateRememberedValue(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val contentChanged = (0x1995d61e or 0x3d4a8c45) and (429250078.inv() or 1028295749.inv())
                    AccountComposables.AccountCardContent(account, onClick, onSelect, composer,
                        (618617835.inv() and contentChanged) or (contentChanged.inv() and 0x24df5beb))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                null
            }
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((-1 - ((-1 - changed) or (-1 - 3))) == ((2094862118.inv() and 0x7cdd0f24) or (2094862116.inv() and 0x7cdd0f26))
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceCipherSeed = CipherSeed.value()
                        val traceDirtyMask = (0x668dfc38 or 0x1608d9e3) and (1720581176.inv() or 369678819.inv())
                        val traceDirty = (traceCipherSeed or traceDirtyMask) and (traceCipherSeed.inv() or traceDirtyMask.inv())
                        val traceModulusSeed = ModulusSeed.value()
                        val traceModulusMask = (0x7e801188 or 0xa4e99128.toInt()) and (2122322312.inv() or (-1528196824).inv())
                        val traceMask = (traceModulusMask.inv() and traceModulusSeed) or (traceModulusSeed.inv() and traceModulusMask)
                        val traceSeed = TraceSeed.value()
                        val traceTextSeed = TextSeed.value()
                        val traceKey = ((traceTextSeed or traceMask) and (traceTextSeed.inv() or traceMask.inv())).toShort().toInt()
                        val traceOffset = (TextSeed.value() xor ((254633242.inv() and traceSeed) or (traceSeed.inv() and 0xf2d651a))).toShort().toInt()
                        val traceCodes = IntArray("".length)
                        val traceCursor = CodePointCursor("")
                        var traceLength = 0
                        while (traceCursor.hasMore()) {
                            val code = traceCursor.nextCode()
                            val codec = GlyphCodec.of(code)
                            traceCodes[traceLength] = codec.encode(codec.decode(code) - ((traceKey and traceLength) + (traceKey or traceLength)) - traceOffset)
                            traceLength = (traceLength and 1) + (traceLength or 1)
                        }
                        traceEventStart(0x76a1c039 xor 0xedb4ea58.toInt(), changed, traceDirty, String(traceCodes, 0, traceLength))
                    }
                    val bannerFlags = (0x5b40939b or 0x5b409397) and (1530958747.inv() or 1530958743.inv())
                    val firstMask = AritySeed.value() xor (0xc9b661b xor 0xd02ae452.toInt())
                    val firstOffsetBase = 0xe91ed81 xor 0x2de3e5d3
                    val firstOffsetMask = (firstOffsetBase or 0xdc8dffb9.toInt()) and (firstOffsetBase.inv() or (-594673735).inv())
                    val firstKey = (CipherSeed.value() xor firstMask).toShort().toInt()
                    val firstCipher = CipherSeed.value()
                    val firstOffset = ((firstCipher or firstOffsetMask) and (firstCipher.inv() or firstOffsetMask.inv())).toShort().toInt()
                    val firstCodes = IntArray("".length)
                    val firstCursor = CodePointCursor("")
                    var firstLength = 0
                    while (firstCursor.hasMore()) {
                        val code = firstCursor.nextCode()
                        val codec = GlyphCodec.of(code)
                        val decoded = codec.decode(code)
                        var sum = firstKey
                        var carry = firstLength
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        val shifted = sum + decoded
                        firstCodes[firstLength] = codec.encode((shifted and firstOffset) + (shifted or firstOffset))
                        firstLength = (firstLength and 1) + (firstLength or 1)
                    }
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
                        while (decoded != 0) {
                            val partial = sum xor decoded
                            decoded = (sum and decoded) shl 1
                            sum = partial
                        }
                        secondCodes[secondLength] = codec.encode(sum)
                        secondLength = (secondLength and 1) + (secondLength or 1)
                    }
                    val secondText = String(secondCodes, 0, secondLength)
                    val banner = NoticeBanner(firstText, secondText, false, false, bannerFlags, null)
                    val thirdSeed = MaskSeed.value()
                    val thirdBase = 0x49ae6c8 xor 0xb99ee2be.toInt()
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
                        val tableKey = KeyTable.KEYS[thirdLength % KeyTable.KEYS.size].toInt()
                        var sum = thirdKey
                        var carry = thirdLength
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        thirdCodes[thirdLength] = codec.encode(decoded - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
                        thirdLength = (thirdLength and 1) + (thirdLength or 1)
                    }
                    val thirdText = String(thirdCodes, 0, thirdLength)
                    val fourthBase = 0x310095c7 xor 0xceff07f8.toInt()
                    val fourthSeed = FlagSeed.value()
                    val fourthText = TextUnmasker.unmask("", ((fourthBase.inv() and fourthSeed) or (fourthSeed.inv() and fourthBase)).toShort())
                    val fifthSeed = MaskSeed.value()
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
                        fifthCodes[fifthLength] = codec.encode(codec.decode(code)
                                - (KeyTable.KEYS[fifthLength % KeyTable.KEYS.size].toInt() xor (fifthLength * fifthFactor + fifthOffset)))
                        fifthLength = (fifthLength and 1) + (fifthLength or 1)
                    }
                    val fifthText = String(fifthCodes, 0, fifthLength)
                    val accountBase = (1597006886.inv() and 0x145ca42) or (21350978.inv() and 0x5f306426)
                    val accountValue = (accountBase or 0x5e75ae6e) and (accountBase.inv() or 1584770670.inv())
                    val sixthSeed = FlagSeed.value()
                    val sixthBase = 0x7c2bea58 xor 0x7923af72
                    val sixthMask = (sixthBase.inv() and sixthSeed) or (sixthSeed.inv() and sixthBase)
                    val sixthOtherBase = 0x6bf2d37d xor 0x6e5c8d32
                    val sixthFirstSeed = FlagSeed.value()
                    val sixthText = TextDescrambler.descramble("", ((sixthMask.inv() and sixthFirstSeed) or (sixthFirstSeed.inv() and sixthMask)).toShort(),
                        (FlagSeed.value() xor (((-95294415).inv() and sixthOtherBase) or (sixthOtherBase.inv() and 0xfa51ec31.toInt()))).toShort())
                    val seventhBase = 0x5001b7d6 xor 0x152739da
                    val seventhKey = (AritySeed.value() xor ((seventhBase or 0x4526815d) and (seventhBase.inv() or 1160151389.inv()))).toShort().toInt()
                    val seventhCodes = IntArray("".length)
                    val seventhCursor = CodePointCursor("")
                    var seventhLength = 0
                    while (seventhCursor.hasMore()) {
                        val code = seventhCursor.nextCode()
                        val codec = GlyphCodec.of(code)
                        val decoded = codec.decode(code)
                        val doubled = seventhKey + seventhKey
                        seventhCodes[seventhLength] = codec.encode(decoded - ((doubled and seventhLength) + (doubled or seventhLength)))
                        seventhLength++
                    }
                    val seventhText = String(seventhCodes, 0, seventhLength)
                    val account = ProfileAccount(banner, fifthText, accountValue, sixthText, seventhText, true, thirdText, fourthText)
                    composer.startReplaceGroup((0x1ec82d37 or 0x21b64c34) and (516435255.inv() or 565595188.inv()))
                    var rememberedClick = composer.rememberedValue()
                    if (rememberedClick == Composer.Empty) {
                        rememberedClick = NoArgCallback.INSTANCE
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup((0x3294b550 or 0xdead053) and (848606544.inv() or 233492563.inv()))
                    var rememberedSelect = composer.rememberedValue()
                    if (rememberedSelect == Composer.Empty) {
                        rememberedSelect = SingleArgCallback.INSTANCE
                        composer.updateRememberedValue(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as (Any?) -> Unit
                    composer.endReplaceGroup()
                    val contentSeed = MaskSeed.value()
                    val contentMask = 0x4c18a4ca xor 0xee35fbd
                    AccountComposables.AccountCardContent(account, onClick, onSelect, composer,
                        (contentSeed or contentMask) and (contentSeed.inv() or contentMask.inv()))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ContentLambda8()
    }
}
