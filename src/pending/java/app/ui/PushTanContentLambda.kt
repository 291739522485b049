/*
 * A Compose content lambda that builds a ConfigSelection from a NoticeBanner and a ContentTexts of
 * three strings, then renders it with ButtonPanel.ButtonColumnWithCallback, passing a remembered
 * ActionHandler.instance as the callback. Content and invoke both enter dispatchContent, and both
 * of its branches follow the same path. Each skips when the changed bits match and the composer is
 * skipping. Otherwise it may open a trace section, derives each text from per-character key
 * arithmetic or a text decoder, caches the callback inside a replace group, composes the panel and
 * closes the trace. The companion holds one shared instance.
 */
package app.ui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * The arity handed to Lambda is computed at construction from SecureRandomSource3.nextInt2(); the
 * form (a or b) and (a.inv() or b.inv()) equals a xor b.
 */
@OptIn(ComposeCompilerApi::class)
class PushTanContentLambda : Lambda<Any?>(
    SecureRandomSource3.nextInt2().let { seed ->
        (seed or 0x8f7ada26.toInt()) and (seed.inv() or (-1887774170).inv())
    }
), Function2<Any?, Any?, Any?> {
    // Entry that takes the Composer and the changed bitmask directly and discards
    // dispatchContent's result.
    fun Content(composer: Composer, changed: Int) {
        dispatchContent(24907, composer, changed)
    }

    // Function2 entry used when the instance is called as a lambda. Both arguments arrive untyped
    // and are cast inside the chosen branch.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return dispatchContent(444024, composer, changed)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchContent(i, *os)
    }

    // The selector is reduced modulo 0xda69ca01 xor SecureRandomSource.seedInt(), so which branch
    // runs depends on that seed at call time; a remainder with no case returns null.
    private fun dispatchContent(i: Int, vararg os: Any?): Any? {
        // The first branch never assigns unit, so it returns null after composing; only the 4018
        // branch returns Unit.
        var unit: Unit? = null
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
            // os must hold the Composer at index 0 and an Int changed mask at index 1, or the
            // casts throw.
            1 -> {
                val composer = os[0] as Composer
                val changed = os[1] as Int
                val skipSeed = IntSeedHolder.intSeed
                // Since -1 - x equals x.inv(), the left side reduces to changed and 3, the low two
                // bits of the mask; changed 6 gives 2. The whole group is skipped only when those
                // bits equal the seed-derived value and the composer reports skipping.
                if (-1 - ((-1 - changed) or (-1 - 3)) ==
                    ((592333880.inv() and skipSeed) or (skipSeed.inv() and 0x234e4c38)) && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace work runs only while a trace is recording. traceEventEnd below has the
                    // same guard, so start and end stay paired.
                    if (isTraceInProgress()) {
                        val traceMask = (0x1330306a or 0x75d612ac) and (321925226.inv() or 1976963756.inv())
                        val dirty2 = ((-1726358215).inv() and traceMask) or (traceMask.inv() and 0x9919dd39.toInt())
                        val keyPart = 0x42206810 xor 0x16ab8bf8
                        val keyMask = (keyPart or 0xab747d56.toInt()) and (keyPart.inv() or (-1418429098).inv())
                        val seed = SecureRandomSource.seedInt()
                        // toShort keeps only the low 16 bits of seed xor keyMask, which then serve
                        // as the per-character key.
                        val key = ((seed or keyMask) and (seed.inv() or keyMask.inv())).toShort()
                        // Decode the trace info string
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        // Each character becomes one code: its codec width minus (table key xor
                        // (key + index)), passed back through codec.offset.
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val codec = Codec.forIndex(ch)
                            val width = codec.width(ch)
                            // The table key cycles by position, index modulo keys.size; with 4
                            // keys, index 5 uses entry 1.
                            val tableKey = ShortKeyTable.keys[index % ShortKeyTable.keys.size]
                            var sum = key.toInt()
                            var carry = index
                            // This loop adds carry to sum without +. The xor adds bit by bit, and
                            // the and-shift moves carries up until none remain; for example, 5
                            // plus 3 passes through 6 and 4 and ends at 8.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[index] = codec.offset(
                                width - ((tableKey.toInt() or sum) and (tableKey.toInt().inv() or sum.inv()))
                            )
                            // The same carry loop with step 1 increments index, so index ends as
                            // the count of codes written.
                            var step = 1
                            while (step != 0) {
                                val next = index xor step
                                step = (index and step) shl 1
                                index = next
                            }
                        }
                        // index serves as the length, so only filled slots become characters.
                        val info = String(codes, 0, index)
                        val keySeed = RandomSource2.nextIntSeeded()
                        val keyBits = (0x57f0ba44 or 0x877ee76b.toInt()) and (1475394116.inv() or (-2021726357).inv())
                        // The trace key is keySeed xor keyBits, by the same xor identity. changed,
                        // dirty2 and the decoded info string follow it.
                        traceEventStart((keyBits.inv() and keySeed) or (keySeed.inv() and keyBits), changed, dirty2, info)
                    }
                    val maskPart = 0x1f487920 xor 0x6709e443
                    val bannerDefaults = (maskPart or 0x78419d6d) and (maskPart.inv() or 2017566061.inv())
                    val bannerKeyPart = IntSeedHolder.intSeed xor 0x234e2c30
                    val bannerSeed = IntSeedHolder.intSeed
                    val bannerKey = ((bannerSeed or bannerKeyPart) and (bannerSeed.inv() or bannerKeyPart.inv())).toShort()
                    val bannerCodes = IntArray("".length)
                    val bannerCursor = CharCursor("")
                    var bannerIndex = 0
                    while (bannerCursor.hasNext()) {
                        val ch = bannerCursor.nextChar()
                        val codec = Codec.forIndex(ch)
                        bannerCodes[bannerIndex] =
                            codec.offset(codec.width(ch) - (bannerKey + bannerKey + bannerKey + bannerIndex))
                        // (a and 1) + (a or 1) equals a + 1, because a and b plus a or b always
                        // equals a + b; 2 gives 0 + 3 = 3.
                        bannerIndex = (bannerIndex and 1) + (bannerIndex or 1)
                    }
                    val bannerText = String(bannerCodes, 0, bannerIndex)
                    val banner = NoticeBanner(bannerText, null, false, false, bannerDefaults, null)
                    val detailKeyA = ((0x5b24846c or 0x52f593ce) and (1529119852.inv() or 1391825870.inv())) xor 0x9d13255
                    val detailKeyB = 0x3950ef44 xor 0x3950ea25
                    val detailSeedA = SeedMixer.cachedInt
                    val detailSeedB = SeedMixer.cachedInt
                    // detailText comes from MessagingRunnable.decodeText with two 16-bit keys,
                    // each a SeedMixer.cachedInt value xored with a fixed mask.
                    val detailText = MessagingRunnable.decodeText(
                        "",
                        ((detailKeyA.inv() and detailSeedA) or (detailSeedA.inv() and detailKeyA)).toShort(),
                        ((detailKeyB.inv() and detailSeedB) or (detailSeedB.inv() and detailKeyB)).toShort()
                    )
                    val extraKeyA = 0x5ef91d33 xor 0x37812e29
                    val extraKeyB = 0x695111b8 xor 0x69511ad5
                    val extraFirstKey = (RandomSource2.nextIntSeeded() xor
                        ((1769496280.inv() and extraKeyA) or (extraKeyA.inv() and 0x69785ed8))).toShort()
                    val extraSeed = RandomSource2.nextIntSeeded()
                    // extraText goes through MaskedTextDecoder the same way. Its first key mixes a
                    // RandomSource2 value into a fixed mask, and its second key comes from a
                    // separate draw.
                    val extraText = MaskedTextDecoder.decode(
                        "",
                        extraFirstKey,
                        ((extraSeed or extraKeyB) and (extraSeed.inv() or extraKeyB.inv())).toShort()
                    )
                    val mainSeed = IntSeedHolder.intSeed
                    val mainMask = (0x26d69b35 or 0xfa6755b0.toInt()) and (651598645.inv() or (-93891152).inv())
                    val mainKey = (SecureRandomSource3.nextInt2() xor
                        ((mainSeed or mainMask) and (mainSeed.inv() or mainMask.inv()))).toShort()
                    val mainCodes = IntArray("".length)
                    val mainCursor = CharCursor("")
                    var mainIndex = 0
                    while (mainCursor.hasNext()) {
                        val ch = mainCursor.nextChar()
                        val codec = Codec.forIndex(ch)
                        val width = codec.width(ch)
                        // (k and k) + (k or k) is k + k, so the offset starts at twice mainKey and
                        // the loop below adds the position; mainKey 5 at index 2 subtracts 12 from
                        // the width.
                        var sum = (mainKey.toInt() and mainKey.toInt()) + (mainKey.toInt() or mainKey.toInt())
                        var carry = mainIndex
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        mainCodes[mainIndex] = codec.offset(width - sum)
                        mainIndex = (mainIndex and 1) + (mainIndex or 1)
                    }
                    val mainText = String(mainCodes, 0, mainIndex)
                    // The three strings are grouped in the order main, detail, extra, then paired
                    // with the banner into the ConfigSelection handed to the panel.
                    val texts = ContentTexts(mainText, detailText, extraText)
                    val selection = ConfigSelection(banner, texts)
                    val groupKeyPart = (1257911865.inv() and 0x68d9736a) or (1759081322.inv() and 0x4afa3639)
                    // The replace group gives the remembered slot a stable position across
                    // recompositions. endReplaceGroup must close it before the panel is composed.
                    composer.startReplaceGroup(
                        (groupKeyPart or 0xf912e304.toInt()) and (groupKeyPart.inv() or (-116202748).inv())
                    )
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing stored yet. ActionHandler.instance
                    // is therefore stored on the first composition and read back on later ones.
                    if (remembered === Composer.Empty) {
                        remembered = ActionHandler.instance
                        composer.updateRememberedValue(remembered)
                    }
                    // The stored value is cast to a one-argument function; any other object in
                    // this slot would make the cast throw.
                    val callback = remembered as Function1<*, *>
                    composer.endReplaceGroup()
                    // The panel receives the selection, the cached callback, the composer and a
                    // constant int.
                    ButtonPanel.ButtonColumnWithCallback(selection, callback, composer, 0xbaf3d6d xor 0xbaf3d5d)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // This branch accepts any Number for changed and converts it to Int. It returns Unit
            // once composition finishes or is skipped.
            4018 -> {
                val composer = os[0] as Composer
                val changed = (os[1] as Number).toInt()
                val skipSeed = FlagSeedSource.value
                val skipMask = (0x20ab646e or 0x62509eab) and (548103278.inv() or 1649450667.inv())
                // a + b - (a or b) equals a and b, so the left side is again changed and 3;
                // changed 7 gives 7 + 3 - 7 = 3.
                if (changed + 3 - (3 or changed) == ((skipSeed or skipMask) and (skipSeed.inv() or skipMask.inv())) &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty2 = 0x7fd3f656 xor 0x802c09a9.toInt()
                        val traceSeed = FlagSeedSource.value
                        // key is IntSeedHolder.intSeed xor (traceSeed xor a constant), truncated
                        // to 16 bits.
                        val key = (IntSeedHolder.intSeed xor
                            ((traceSeed or 0x42fbc943) and (traceSeed.inv() or 1123797315.inv()))).toShort()
                        // Decode the trace info string
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val codec = Codec.forIndex(ch)
                            val width = codec.width(ch)
                            var sum = key.toInt()
                            var carry = key.toInt()
                            // Because sum and carry both start at key, this loop doubles it, and
                            // sum ends as 2 * key.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            // shift is therefore 3 * key + index, and (shift and width) + (shift
                            // or width) adds it to the width; key 2, index 1 and width 10 give 17.
                            val shift = sum + key + index
                            codes[index] = codec.offset((shift and width) + (shift or width))
                            index = (index and 1) + (index or 1)
                        }
                        val info = String(codes, 0, index)
                        traceEventStart(
                            SecureRandomSource3.nextInt2() xor
                                ((268728493.inv() and 0xee6e0dc) or (250011868.inv() and 0x100478ad)),
                            changed,
                            dirty2,
                            info
                        )
                    }
                    val bannerSeed = SecureRandomSource3.nextInt2()
                    // bannerDefaults is bannerSeed xor a constant, drawn fresh from
                    // SecureRandomSource3 on each composition of this branch.
                    val bannerDefaults = (bannerSeed or 0x8f7ada2a.toInt()) and (bannerSeed.inv() or (-1887774166).inv())
                    val keyPartA = (0x57646fad or 0xbf3081) and (1466199981.inv() or 12529793.inv())
                    val keyMaskA = (keyPartA or 0x57db0009) and (keyPartA.inv() or 1473970185.inv())
                    val keyMaskB = MixSeedSource.value xor
                        ((0x2632a3cb or 0x291fb2b1) and (640852939.inv() or 689943217.inv()))
                    val keySeed = RandomSource2.nextIntSeeded()
                    // baseKey and stepKey are 16-bit values from separate RandomSource2 draws,
                    // each xored with its own mask.
                    val baseKey = ((keyMaskA.inv() and keySeed) or (keySeed.inv() and keyMaskA)).toShort()
                    val stepKey = (RandomSource2.nextIntSeeded() xor keyMaskB).toShort()
                    val bannerCodes = IntArray("".length)
                    val bannerCursor = CharCursor("")
                    var bannerIndex = 0
                    while (bannerCursor.hasNext()) {
                        val ch = bannerCursor.nextChar()
                        val codec = Codec.forIndex(ch)
                        var width = codec.width(ch)
                        val tableKey = ShortKeyTable.keys[bannerIndex % ShortKeyTable.keys.size]
                        // sum starts at 2 * baseKey, and the carry loop adds bannerIndex *
                        // stepKey; baseKey 4, stepKey 3 and index 2 give 14.
                        var sum = (baseKey.toInt() and baseKey.toInt()) + (baseKey.toInt() or baseKey.toInt())
                        var carry = bannerIndex * stepKey
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // The table key is xored with that sum, and the next carry loop adds the
                        // codec width to the result before codec.offset.
                        var result = tableKey.toInt() xor sum
                        while (width != 0) {
                            val partial = result xor width
                            width = (result and width) shl 1
                            result = partial
                        }
                        bannerCodes[bannerIndex] = codec.offset(result)
                        bannerIndex = (bannerIndex and 1) + (bannerIndex or 1)
                    }
                    val bannerText = String(bannerCodes, 0, bannerIndex)
                    val banner = NoticeBanner(bannerText, null, false, false, bannerDefaults, null)
                    val detailMask = 0x9400c84 xor 0xf6bfb0c9.toInt()
                    val detailSeedA = SecureRandomSource3.nextInt2()
                    val detailSeedB = TextSeedSource.value
                    // detailText here comes from PairTextDecoder with two 16-bit keys built from
                    // TextSeedSource and SecureRandomSource3 values.
                    val detailText = PairTextDecoder.decode(
                        "",
                        ((detailMask.inv() and detailSeedB) or (detailSeedB.inv() and detailMask)).toShort(),
                        (TextSeedSource.value xor
                            ((1887779819.inv() and detailSeedA) or (detailSeedA.inv() and 0x70853beb))).toShort()
                    )
                    val extraMask = 0x5cb48609 xor 0x9707596
                    // extraText comes from ShiftTextDecoder with two keys, each
                    // SeedMixer.cachedInt xored with a constant.
                    val extraText = ShiftTextDecoder.decode(
                        "",
                        (SeedMixer.cachedInt xor
                            (((2023243625.inv() and 0x4c7ea160) or (1283367264.inv() and 0x78983f69)) xor 0x34e6f138)).toShort(),
                        (SeedMixer.cachedInt xor
                            ((1438970805.inv() and extraMask) or (extraMask.inv() and 0x55c4f3b5))).toShort()
                    )
                    val mainMask = SecureRandomSource.seedInt() xor
                        ((1204078023.inv() and 0x625295a3) or (1649579427.inv() and 0x47c4c5c7))
                    val mainSeed = SecureRandomSource.seedInt()
                    // mainText comes from SingleKeyTextDecoder with a single 16-bit key derived
                    // from SecureRandomSource.seedInt().
                    val mainText = SingleKeyTextDecoder.decode(
                        "",
                        ((mainSeed or mainMask) and (mainSeed.inv() or mainMask.inv())).toShort()
                    )
                    val texts = ContentTexts(mainText, detailText, extraText)
                    val selection = ConfigSelection(banner, texts)
                    // This is the same remember pattern as the first branch, under its own group
                    // key, so each branch keeps its own cached callback slot.
                    composer.startReplaceGroup(
                        ((-229733103).inv() and 0x297f2b46) or (696200006.inv() and 0xf24e8d11.toInt())
                    )
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ActionHandler.instance
                        composer.updateRememberedValue(remembered)
                    }
                    val callback = remembered as Function1<*, *>
                    composer.endReplaceGroup()
                    ButtonPanel.ButtonColumnWithCallback(
                        selection,
                        callback,
                        composer,
                        (0x73a3a4d9 or 0x73a3a4e9) and (1940104409.inv() or 1940104425.inv())
                    )
                    // This closes the trace section opened above under the same condition.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                unit = Unit
            }

            else -> return null
        }
        return unit
    }

    // The companion exposes one eagerly created instance as a static field through @JvmField, so
    // callers share a single lambda object.
    companion object {
        @JvmField
        val instance = PushTanContentLambda()
    }
}
