package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountActivationContent(
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        handle(701386, composer, changed)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    // The call code is reduced by a seeded modulus to pick the body to run.
    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0xda69ca01.toInt() xor DispatchSeed.getIntSeed())) {
            4018 -> {
                val composer = args[0] as Composer
                val incomingFlags = updateChangedFlags(changedFlags or 1)
                val groupKey = SeedGenerator2.getIntSeed() xor (0x536590d4 xor 0xbc2b8299.toInt())
                val group = composer.startRestartGroup(groupKey)
                if (incomingFlags == 0 && group.skipping) {
                    group.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceDirty = TraceSeed.getIntSeed() xor 0xbee9e085.toInt()
                        val saltMask = SaltSeed.getIntSeed() xor 0x70854320
                        val stepMask = ShiftSeed.getIntSeed() xor 0x5082902
                        val salt = (MixSeed.getIntSeed() xor saltMask).toShort()
                        val step = (stepMask xor MixSeed.getIntSeed()).toShort()
                        // Decodes the trace label code point by code point.
                        val traceChars = IntArray("".length)
                        val traceReader = CodePointReader("")
                        var traceIndex = 0
                        while (traceReader.hasNext()) {
                            val codePoint = traceReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            traceChars[traceIndex] = codec.fromValue(codec.toValue(codePoint) - (salt + traceIndex) + step)
                            traceIndex++
                        }
                        traceEventStart(groupKey, incomingFlags, traceDirty, String(traceChars, 0, traceIndex))
                    }
                    val titleBase = 0x27bf4d08 xor 0x2e4edfda
                    val titleMask = titleBase xor 0xf60e6451.toInt()
                    val title = TextDecoder.decode("", (ShiftSeed.getIntSeed() xor titleMask).toShort())
                    val textMask = ShiftSeed.getIntSeed() xor 0xfaf7ac50.toInt()
                    val textStep = (OffsetSeed.getIntSeed() xor textMask).toShort()
                    val textChars = IntArray("".length)
                    val textReader = CodePointReader("")
                    var textIndex = 0
                    while (textReader.hasNext()) {
                        val codePoint = textReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        val tableKey = DecodeTable.keys[textIndex % DecodeTable.keys.size]
                        val shifted = textStep + textStep + textIndex
                        textChars[textIndex] = codec.fromValue((tableKey.toInt() xor shifted) + value)
                        textIndex++
                    }
                    val text = String(textChars, 0, textIndex)
                    val notice = NoticeBanner(title, text)
                    val account = OneSpanAccount()
                    val primaryMask = SeedGenerator2.getIntSeed() xor (0x5b5692c1 xor 0x7818a11f)
                    val primaryStep = (primaryMask xor OffsetSeed.getIntSeed()).toShort()
                    val primaryChars = IntArray("".length)
                    val primaryReader = CodePointReader("")
                    var primaryIndex = 0
                    while (primaryReader.hasNext()) {
                        val codePoint = primaryReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        primaryChars[primaryIndex] = codec.fromValue(codec.toValue(codePoint) - (primaryStep.toInt() xor primaryIndex))
                        primaryIndex++
                    }
                    val primaryText = String(primaryChars, 0, primaryIndex)
                    val secondaryMask = SaltSeed.getIntSeed() xor 0x8f7aa08a.toInt()
                    val secondaryStep = (secondaryMask xor TraceSeed.getIntSeed()).toShort()
                    val secondaryChars = IntArray("".length)
                    val secondaryReader = CodePointReader("")
                    var secondaryIndex = 0
                    while (secondaryReader.hasNext()) {
                        val codePoint = secondaryReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        secondaryChars[secondaryIndex] = codec.fromValue(codec.toValue(codePoint) - (secondaryStep + secondaryIndex))
                        secondaryIndex++
                    }
                    val secondaryText = String(secondaryChars, 0, secondaryIndex)
                    val footerMask = MaskSeed.getIntSeed() xor (0x46361d38 xor 0x491b015b)
                    val footerText = TextUnscrambler.unscramble("", (TraceSeed.getIntSeed() xor footerMask).toShort())

                    val demoContent = ContentLambda2(
                        AccountDetails2(notice, primaryText, secondaryText, footerText, account, false),
                    )
                    val lambdaChanged = DispatchSeed.getIntSeed() xor (0x2f705e43 xor 0xf519b41a.toInt())
                    val lambdaBase = 0x38d13bd6 xor 0x2515d56d
                    PreviewHost.show(
                        false,
                        rememberComposableLambda(lambdaBase xor 0x2875c32, true, demoContent, group, lambdaChanged),
                        group,
                        SeedGenerator2.getIntSeed() xor (0x243b1909 xor 0x7755503),
                        1,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                group.endRestartGroup()?.updateScope(AccountActivationContent(incomingFlags))
                Unit
            }
            else -> null
        }
}
