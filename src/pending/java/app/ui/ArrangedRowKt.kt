package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST")
fun arrangedRowDispatch(code: Int, vararg args: Any?): Any? {
    when (code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())) {
        1 -> {
            var modifier = args[0] as Modifier?
            var count = args[1] as Int
            var horizontal = args[2] as Arrangement.Horizontal?
            val function = args[3] as Function1<RowScope2, Unit>?
            val composer = args[4] as Composer
            val changed = args[5] as Int
            val defaults = args[6] as Int
            val flagSeed = FlagSeed.getSeedInt()
            val firstKey = (flagSeed or 0x8f7abc4e.toInt()) and (flagSeed.inv() or (-1887781810).inv())
            val secondKey = CipherSeed.getSeedInt() xor (0x5989c11f xor 0x213eaa83)
            val firstLabelSeed = LabelSeed.getSeedInt()
            val shift = ((firstLabelSeed or firstKey) and (firstLabelSeed.inv() or firstKey.inv())).toShort()
            val secondLabelSeed = LabelSeed.getSeedInt()
            val offset = ((secondLabelSeed or secondKey) and (secondLabelSeed.inv() or secondKey.inv())).toShort()
            // Decodes the message for the null check
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                codePoints[length] = codec.encode(codec.decode(codePoint) - (shift + length) - offset)
                length = (length and 1) + (length or 1)
            }
            Intrinsics.checkNotNullParameter(function, String(codePoints, 0, length))
            val groupKey = (98322637.inv() and 0x48421cb6) or (1212292278.inv() and 0x5dc48cd)
            val restartComposer = composer.startRestartGroup(groupKey)
            val modifierDefault = -1 - ((-1 - defaults) or (-1 - 1))
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed + 6 - (changed and 6)
            } else if ((changed and 6) == 0) {
                val modifierChanged: Int
                if (restartComposer.changed(modifier)) {
                    val mask = (0x466f70f1 or 0x2b63944d) and (1181708529.inv() or 727946317.inv())
                    modifierChanged = (1829561528.inv() and mask) or (mask.inv() and 0x6d0ce4b8)
                } else {
                    val seed = FlagSeed.getSeedInt()
                    modifierChanged = ((-1887774170).inv() and seed) or (seed.inv() and 0x8f7ada26.toInt())
                }
                dirty = -1 - ((-1 - modifierChanged) and (-1 - changed))
            } else {
                dirty = changed
            }
            val countDefault = defaults and 2
            if (countDefault != 0) {
                dirty = -1 - ((-1 - dirty) and (-1 - 48))
            } else if (-1 - ((-1 - changed) or (-1 - 48)) == 0) {
                val countChanged: Int
                if (restartComposer.changed(count)) {
                    countChanged = 0x38433020 xor 0x4d693495 xor 0x752a0495
                } else {
                    val seed = FlagSeed.getSeedInt()
                    val mask = (0x77d78893 or 0xf8ad52a7.toInt()) and (2010613907.inv() or (-122858841).inv())
                    countChanged = (seed or mask) and (seed.inv() or mask.inv())
                }
                dirty = -1 - ((-1 - dirty) and (-1 - countChanged))
            }
            val horizontalDefault = -1 - ((-1 - defaults) or (-1 - 4))
            if (horizontalDefault != 0) {
                dirty = -1 - ((-1 - dirty) and (-1 - 384))
            } else if (-1 - ((-1 - changed) or (-1 - 384)) == 0) {
                val horizontalChanged: Int
                if (restartComposer.changed(horizontal)) {
                    horizontalChanged = ChangeSeed.getSeedInt() xor (0x28cb9aa7 xor 0x27e6f563)
                } else {
                    val mask = 0x287520e3 xor 0xa760000
                    horizontalChanged = (mask or 0x22032063) and (mask.inv() or 570630243.inv())
                }
                dirty = dirty or horizontalChanged
            }
            if (defaults + 8 - (defaults or 8) != 0) {
                dirty = dirty or 0xc00
            } else if (-1 - ((-1 - changed) or (-1 - 3072)) == 0) {
                val functionChanged: Int
                if (restartComposer.changedInstance(function)) {
                    functionChanged = (370011509.inv() and 0x160de575) or (370009461.inv() and 0x160ded75)
                } else {
                    val seed = FlagSeed.getSeedInt()
                    val mask = ((-452575771).inv() and 0x6a7ce3c1) or (1786569665.inv() and 0xe5063de5.toInt())
                    functionChanged = (seed or mask) and (seed.inv() or mask.inv())
                }
                dirty = -1 - ((-1 - dirty) and (-1 - functionChanged))
            }
            if ((dirty and 0x493) == ((584322953.inv() and 0x22d40b1b) or (584321819.inv() and 0x22d40f89)) &&
                restartComposer.skipping
            ) {
                restartComposer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier
                }
                if (countDefault != 0) {
                    count = 3
                }
                if (horizontalDefault != 0) {
                    horizontal = Arrangement.SpaceBetween
                }
                if (isTraceInProgress()) {
                    val traceInfo = 0x297c0516 xor 0x677d9ad9 xor 0xb1fe6030.toInt()
                    val aritySeed = AritySeed.getSeedInt()
                    val groupMask = GroupSeed.getSeedInt() xor 0xbd047075.toInt()
                    val traceShift = (FlagSeed.getSeedInt() xor
                        ((aritySeed or 0x5086dcc) and (aritySeed.inv() or 84438476.inv()))).toShort()
                    val traceSeed = FlagSeed.getSeedInt()
                    val traceOffset = ((groupMask.inv() and traceSeed) or (traceSeed.inv() and groupMask)).toShort()
                    val traceCodePoints = IntArray("".length)
                    val traceReader = CodePointReader("")
                    var traceLength = 0
                    while (traceReader.hasMore()) {
                        val codePoint = traceReader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        traceCodePoints[traceLength] =
                            codec.encode(traceShift + traceLength + codec.decode(codePoint) + traceOffset)
                        traceLength = (traceLength and 1) + (traceLength or 1)
                    }
                    traceEventStart(groupKey, dirty, traceInfo, String(traceCodePoints, 0, traceLength))
                }
                val vertical: Arrangement.Vertical = Arrangement.spacedBy(Dimens.rowSpacing)
                val lowBits = dirty + 14 - (0xe or dirty)
                val shifted = dirty shl 6
                val mask = (2095888207.inv() and 0x4e5fd0d3) or (1314902227.inv() and 0x7cecb74f)
                ArrangedLayout.render(
                    modifier,
                    count,
                    null,
                    vertical,
                    horizontal,
                    function,
                    restartComposer,
                    -1 - (
                        (-1 - (-1 - (
                            (-1 - ((lowBits + 3072 - (lowBits and 0xc00)) or (dirty + 112 - (0x70 or dirty)))) and
                                (-1 - (-1 - ((-1 - ((850626460.inv() and mask) or (mask.inv() and 0x32b3879c))) or (-1 - shifted))))
                            ))) and
                            (-1 - (shifted and (SeedProvider.getSeedInt() xor (0x695404d3 xor 0xb33aeebc.toInt()))))
                        ),
                    FlagSeed.getSeedInt() xor
                        ((0x38424e3c or 0xb738941c.toInt()) and (943869500.inv() or (-1221028836).inv()))
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            restartComposer.endRestartGroup()?.updateScope(
                ArrangedRowRecompose(modifier, count, horizontal, function, changed, defaults)
                    as Function2<Composer, Int, Unit>
            )
        }
        2 -> {
            val composer = args[0] as Composer
            val changed = args[1] as Int
            val groupKey = LabelSeed.getSeedInt() xor 0x40495bec
            val restartComposer = composer.startRestartGroup(groupKey)
            if (changed == 0 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val traceSeed = TraceSeed.getSeedInt()
                    val traceInfo = (traceSeed or 0xdcb1b3c5.toInt()) and (traceSeed.inv() or (-592333883).inv())
                    val dispatchSeed = SeedProvider.getSeedInt()
                    val mask = 0x35f1cf62 xor 0x1067c7ba
                    val key = (dispatchSeed or mask) and (dispatchSeed.inv() or mask.inv())
                    val seed = SeedProvider.getSeedInt()
                    val shift = ((seed or key) and (seed.inv() or key.inv())).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // Doubles the shift by carry propagation
                        var sum = shift.toInt()
                        var carry = shift.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        val withIndex = (sum and length) + (sum or length)
                        codePoints[length] = codec.encode((withIndex and decoded) + (withIndex or decoded))
                        var increment = 1
                        while (increment != 0) {
                            val next = length xor increment
                            increment = (length and increment) shl 1
                            length = next
                        }
                    }
                    traceEventStart(groupKey, changed, traceInfo, String(codePoints, 0, length))
                }
                PreviewHosts.PreviewHost(
                    false,
                    ArrangedRowLambdas.preview,
                    restartComposer,
                    (0x73850bf or 0x738508f) and (121131199.inv() or 121131151.inv()),
                    1
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            restartComposer.endRestartGroup()?.updateScope(
                PreviewRecompose(changed) as Function2<Composer, Int, Unit>
            )
        }
    }
    return null
}

fun ArrangedRow(
    modifier: Modifier?,
    count: Int,
    horizontal: Arrangement.Horizontal?,
    function: Function1<RowScope2, Unit>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    arrangedRowDispatch(481517, modifier, count, horizontal, function, composer, changed, defaults)
}

fun Preview(composer: Composer, changed: Int) {
    arrangedRowDispatch(705672, composer, changed)
}
