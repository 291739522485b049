@file:OptIn(ComposeCompilerApi::class)

package app.ui

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// Arity handed to Lambda, derived from the runtime key.
private fun lambdaArity(): Int {
    val arityKey = ArityKey.value()
    val arityMix = (1373970283.inv() and 0x29520ac9) or (693242569.inv() and 0x51e51f6b)
    return (arityMix.inv() and arityKey) or (arityKey.inv() and arityMix)
}

/** Composable content lambda that renders the default and the secondary labeled action button. */
class ComposableContentLambda2 : Lambda<Any?>(lambdaArity()), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(269682, p1, p2)
    }

    fun content(composer: Composer, changed: Int) {
        execute(199249, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return execute(id, *args)
    }

    private fun execute(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                val skipKey = MaskKey.value()
                val skipMix = 0xd66abb9 xor 0x4f9d517c
                if ((changed and 3) == ((skipKey or skipMix) and (skipKey.inv() or skipMix.inv())) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceBase = (1847604865.inv() and 0x304fe733) or (810542899.inv() and 0x6e203681)
                        val traceDirty = ((-1584386483).inv() and traceBase) or (traceBase.inv() and 0xa1902e4d.toInt())
                        val traceSeed = TraceKey.value()
                        val traceMix = (0x7ac9960 or 0x88d618ed.toInt()) and (128751968.inv() or (-1999234835).inv())
                        val traceShift = (traceSeed or traceMix) and (traceSeed.inv() or traceMix.inv())
                        val groupSeed = GroupKey.value()
                        val key = ((traceShift.inv() and groupSeed) or (groupSeed.inv() and traceShift)).toShort()
                        // Decodes the trace label code point by code point.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CharMapper.forCodePoint(codePoint)
                            val value = mapper.toIndex(codePoint)
                            var sum = key.toInt()
                            var carry = key.toInt()
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[index] = mapper.fromIndex(value - ((sum and index) + (sum or index)))
                            index = (index and 1) + (index or 1)
                        }
                        val traceInfo = String(codes, 0, index)
                        val traceKeySeed = GroupKey.value()
                        traceEventStart(((-548242092).inv() and traceKeySeed) or (traceKeySeed.inv() and 0xdf527d54.toInt()), changed, traceDirty, traceInfo)
                    }
                    val defaultMode = DialogState.Default
                    val configSeed = ConstantKey.value()
                    val titleBase = (509025645.inv() and 0x199147f1) or (428951537.inv() and 0x1e571d6d)
                    val titleMix = ((-130427901).inv() and titleBase) or (titleBase.inv() and 0xf839d403.toInt())
                    val titleSeed = MaskKey.value()
                    val title = EcPrivateKeyParams.decodeString("", ((titleSeed or titleMix) and (titleSeed.inv() or titleMix.inv())).toShort())
                    val defaultConfig = CmsPreviewConfig("", "", null, title, ((-84411098).inv() and configSeed) or (configSeed.inv() and 0xfaf7fd26.toInt()), null)
                    val resolver = ComposeStringResources.getStringResolver()
                    val groupSeed = ReplaceGroupKey.value()
                    val groupMix = (1365401501.inv() and 0x10f39ca) or (17775050.inv() and 0x51625f9d)
                    composer.startReplaceGroup((groupSeed or groupMix) and (groupSeed.inv() or groupMix.inv()))
                    var remembered: Any? = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = DefaultActionLambda.INSTANCE
                        composer.updateRememberedValue(remembered)
                    }
                    val defaultAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val changedSeed = GroupKey.value()
                    ActionButtonsKt.LabeledActionButton(defaultMode, resolver, defaultConfig, defaultAction, composer, (254632690.inv() and changedSeed) or (changedSeed.inv() and 0xf2d62f2))
                    val secondaryMode = DialogState.Secondary
                    val labelSeed = TraceKey.value()
                    val labelMix = ((-1887794275).inv() and labelSeed) or (labelSeed.inv() and 0x8f7a8b9d.toInt())
                    val labelKey = ReplaceGroupKey.value()
                    val label = BarcodeDecoder.decodeString("", ((labelKey or labelMix) and (labelKey.inv() or labelMix.inv())).toShort())
                    val secondaryConfig = CmsPreviewConfig("", "", null, label,
                        (367513964.inv() and 0x15e7d168) or (367513960.inv() and 0x15e7d16c), null)
                    val defaultResolver = ComposeStringResources.INSTANCE
                    val secondaryGroupMix = 0x1b3c93a2 xor 0x4c748197
                    composer.startReplaceGroup((secondaryGroupMix or 0x46338e18) and (secondaryGroupMix.inv() or 1177783832.inv()))
                    var rememberedSecondary: Any? = composer.rememberedValue()
                    if (rememberedSecondary === Composer.Empty) {
                        rememberedSecondary = SecondaryActionLambda.INSTANCE
                        composer.updateRememberedValue(rememberedSecondary)
                    }
                    val secondaryAction = rememberedSecondary as () -> Unit
                    composer.endReplaceGroup()
                    val secondaryChangedSeed = GroupKey.value()
                    val secondaryChangedMix = (457959271.inv() and 0x14668595) or (342263189.inv() and 0x1b4be767)
                    ActionButtonsKt.LabeledActionButton(secondaryMode, defaultResolver, secondaryConfig, secondaryAction, composer,
                        (secondaryChangedSeed or secondaryChangedMix) and (secondaryChangedSeed.inv() or secondaryChangedMix.inv()))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 3) == ((0x751d6c0b or 0x751d6c09) and (1964862475.inv() or 1964862473.inv()))
                    && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirtySeed = ConstantKey.value()
                        val dirtyMix = (0x364c0a3c or 0x334408e1) and (910953020.inv() or 860096737.inv())
                        val traceDirty = (dirtyMix.inv() and dirtySeed) or (dirtySeed.inv() and dirtyMix)
                        val shiftSeed = ConstantKey.value()
                        val shiftMix = (0x2f01bdc7 or 0x2a0993c0) and (788643271.inv() or 705270720.inv())
                        val shiftBase = (shiftMix.inv() and shiftSeed) or (shiftSeed.inv() and shiftMix)
                        val keySeed = ConstantKey.value()
                        val key = ((keySeed or shiftBase) and (keySeed.inv() or shiftBase.inv())).toShort()
                        // Decodes the trace label code point by code point.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CharMapper.forCodePoint(codePoint)
                            val value = mapper.toIndex(codePoint)
                            var sum = key.toInt()
                            var carry = key.toInt()
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            var secondCarry = key.toInt()
                            while (secondCarry != 0) {
                                val partial = sum xor secondCarry
                                secondCarry = (sum and secondCarry) shl 1
                                sum = partial
                            }
                            codes[index] = mapper.fromIndex(value - ((sum and index) + (sum or index)))
                            index = (index and 1) + (index or 1)
                        }
                        val traceInfo = String(codes, 0, index)
                        val traceKeySeed = MaskKey.value()
                        val traceKeyMix = ((-310214482).inv() and 0x7f0669f9) or (2131126777.inv() and 0xed8280ae.toInt())
                        traceEventStart((traceKeyMix.inv() and traceKeySeed) or (traceKeySeed.inv() and traceKeyMix), changed, traceDirty, traceInfo)
                    }
                    val defaultMode = DialogState.Default
                    val titleSeed = ConstantKey.value()
                    val titleMix = (952771142.inv() and 0x3dc27f83) or (1036156803.inv() and 0x38ca2246)
                    val firstKeyBase = (titleMix.inv() and titleSeed) or (titleSeed.inv() and titleMix)
                    val secondSeed = ReplaceGroupKey.value()
                    val secondMix = (0x43cac979 or 0xfd231bad.toInt()) and (1137363321.inv() or (-48030803).inv())
                    val secondKeyBase = (secondSeed or secondMix) and (secondSeed.inv() or secondMix.inv())
                    val firstMask = MaskKey.value()
                    val secondMask = MaskKey.value()
                    val title = DualKeyDecoder.decodeString("", ((firstKeyBase.inv() and firstMask) or (firstMask.inv() and firstKeyBase)).toShort(),
                        ((secondKeyBase.inv() and secondMask) or (secondMask.inv() and secondKeyBase)).toShort())
                    val defaultConfig = CmsPreviewConfig("", "", null, title,
                        ((1561064919.inv() and 0x32716de1) or (846294497.inv() and 0x5d0bf5d7)) xor 0x6f7a9832, null)
                    val resolver = ComposeStringResources.getStringResolver()
                    composer.startReplaceGroup(GroupKey.value() xor 0x1e5617e9)
                    var remembered: Any? = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = DefaultActionLambda.INSTANCE
                        composer.updateRememberedValue(remembered)
                    }
                    val defaultAction = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ActionButtonsKt.LabeledActionButton(defaultMode, resolver, defaultConfig, defaultAction, composer, TraceKey.value() xor 0x8f7ad612.toInt())
                    val secondaryMode = DialogState.Secondary
                    val labelBase = (0x7637476c or 0x5645b57c) and (1983334252.inv() or 1447409020.inv())
                    val labelMix = (544388468.inv() and labelBase) or (labelBase.inv() and 0x2072b574)
                    val labelSeed = GroupKey.value()
                    val labelSecondMix = 0x29eefdc0 xor 0x26c3ee3c
                    val labelKey = ReplaceGroupKey.value()
                    val label = SplitKeyDecoder.decodeString("", ((labelMix.inv() and labelKey) or (labelKey.inv() and labelMix)).toShort(),
                        (ReplaceGroupKey.value() xor ((labelSecondMix.inv() and labelSeed) or (labelSeed.inv() and labelSecondMix))).toShort())
                    val secondaryConfig = CmsPreviewConfig("", "", null, label, 0x320e2873 xor 0x320e2877, null)
                    val defaultResolver = ComposeStringResources.INSTANCE
                    composer.startReplaceGroup(((1728605114.inv() and 0x4afe0e50) or (1258163792.inv() and 0x67086bba)) xor 0x3c8df9c7)
                    var rememberedSecondary: Any? = composer.rememberedValue()
                    if (rememberedSecondary === Composer.Empty) {
                        rememberedSecondary = SecondaryActionLambda.INSTANCE
                        composer.updateRememberedValue(rememberedSecondary)
                    }
                    val secondaryAction = rememberedSecondary as () -> Unit
                    composer.endReplaceGroup()
                    ActionButtonsKt.LabeledActionButton(secondaryMode, defaultResolver, secondaryConfig, secondaryAction, composer, 0x2fc8fb00 xor 0x2fc8f736)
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

    companion object {
        @JvmField
        val INSTANCE = ComposableContentLambda2()
    }
}
