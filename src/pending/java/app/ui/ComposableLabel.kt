package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Composable lambda rendering the secondary and primary action buttons of [content],
 * with labels built by [labelFormatter].
 */
class ComposableLabel(
    val content: AccountRecord,
    val labelFormatter: Function2<String, String, String>,
    val onAction: Function0<Unit>,
    val onDismiss: Function0<Unit>,
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        if ((changed and 0b0110) == 0) {
            changed = changed or if (composer.changed(modifier)) {
                SeedGenerator2.getIntSeed() xor ((469968397.inv() and 0x3f4d6a33) or (1062038067.inv() and 0x1c03260d))
            } else {
                SeedGenerator2.getIntSeed() xor ((0x4e9da86f or 0x6dd3e457) and (1318955119.inv() or 1842603095.inv()))
            }
        }
        if ((changed and 19) != ((608973972.inv() and 0x244c3486) or (608973958.inv() and 0x244c3494)) || !composer.skipping) {
            if (isTraceInProgress()) {
                val mixerSeed = SeedMixer.getCachedInt()
                val traceMask = mixerSeed xor ((0x46930a57 or 0xc1dbb044.toInt()) and (1184041559.inv() or (-1042567100).inv()))
                val generatorSeed = SeedGenerator.getSeedInt()
                val traceMix = (1341110750.inv() and 0x4ae7834e) or (1256686414.inv() and 0x4fefb9de)
                val traceOffset = (SeedOffset.getOffsetSeed() xor traceMask).toShort()
                val traceShift = (SeedOffset.getOffsetSeed() xor ((traceMix.inv() and generatorSeed) or (generatorSeed.inv() and traceMix))).toShort()
                // Decodes the trace label code point by code point
                val traceCodes = IntArray("".length)
                val traceReader = CodePointReader("")
                var traceIndex = 0
                while (traceReader.hasNext()) {
                    val codePoint = traceReader.next()
                    val mapper = CharMapper.of(codePoint)
                    traceCodes[traceIndex] = mapper.fromCode(mapper.toCode(codePoint) - (traceOffset + traceIndex) + traceShift)
                    traceIndex++
                }
                val traceInfo = String(traceCodes, 0, traceIndex)
                traceEventStart(
                    SeedGenerator2.getIntSeed() xor (0x96caa15 xor 0x8153a71b.toInt()),
                    changed,
                    (0x1f757cb3 or 0xe08a834c.toInt()) and (527793331.inv() or (-527793332).inv()),
                    traceInfo
                )
            }
            val secondary = content.secondary
            val groupKey = SeedSalt.getSaltSeed() xor 0x9554c592.toInt()
            composer.startReplaceGroup(groupKey)
            val preview = secondary.preview
            var label: Any? = preview
            val cmsFile = secondary.cmsFile
            val contentId = secondary.contentId
            composer.startReplaceGroup(SeedState.getStateKey() xor (0x6919d4ba xor 0x63a82a00))
            val markerSeed = SeedGenerator2.getIntSeed() xor ((0x7ba73cd8 or 0x58e901d8) and (2074557656.inv() or 1491665368.inv()))
            val markerInfo = TextDecoder.decode("", (SeedSalt.getSaltSeed() xor markerSeed).toShort())
            sourceInformationMarkerStart(composer, (1432604440.inv() and 0x2dff904a) or (771723338.inv() and 0x5563cf18), markerInfo)
            val inInspectionMode = composer.consume(LocalInspectionMode)
            sourceInformationMarkerEnd(composer)
            val messageKey = SeedState.getStateKey() xor (0x3557c04 xor 0xc782eee)
            val typeMessage = MessageDecoder.decode("", (SeedGenerator2.getIntSeed() xor messageKey).toShort())
            val baseSeed = SeedBase.getBaseSeed()
            val nullMask = (baseSeed or 0xda698b06.toInt()) and (baseSeed.inv() or (-630617338).inv())
            val nullKey = (SeedSalt.getSaltSeed() xor nullMask).toShort()
            // Decodes the message used when a preview label is missing
            val nullCodes = IntArray("".length)
            val nullReader = CodePointReader("")
            var nullIndex = 0
            while (nullReader.hasNext()) {
                val codePoint = nullReader.next()
                val mapper = CharMapper.of(codePoint)
                nullCodes[nullIndex] = mapper.fromCode(mapper.toCode(codePoint) - (nullKey.toInt() xor nullIndex))
                nullIndex++
            }
            val nullMessage = String(nullCodes, 0, nullIndex)
            if (inInspectionMode) {
                if (String::class == List::class) {
                    val list = PreviewParser.parse(preview) ?: throw NullPointerException(nullMessage)
                    label = list
                } else {
                    if (String::class != String::class) {
                        throw PreviewTypeException(typeMessage)
                    }
                    if (label == null) {
                        throw NullPointerException(nullMessage)
                    }
                }
            } else {
                composer.startReplaceGroup(-550990258)
                val inputsChanged = composer.changed(contentId) or composer.changed(cmsFile)
                label = composer.rememberedValue()
                if (inputsChanged || label === Composer.Empty) {
                    label = labelFormatter(cmsFile, contentId)
                    composer.updateRememberedValue(label)
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            val secondaryText = label as String
            val buttonFlags = (changed and 14) or 3072
            LottieActionButton(
                modifier = modifier,
                text = secondaryText,
                icon = null,
                style = ButtonStyle2.STYLE_ONE,
                isFlat = false,
                isDestructive = false,
                spaceBellow = false,
                baseHeight = null,
                childAt = null,
                enabled = onAction,
                composer = composer,
                pos = buttonFlags,
                direction = 500
            )
            val primary = content.primary
            composer.startReplaceGroup(groupKey)
            val primaryPreview = primary.preview
            var primaryLabel: Any? = primaryPreview
            val primaryCmsFile = primary.cmsFile
            val primaryContentId = primary.contentId
            composer.startReplaceGroup(SeedMixer.getCachedInt() xor ((0x3579f596 or 0x48527048) and (897185174.inv() or 1213362248.inv())))
            sourceInformationMarkerStart(
                composer,
                SeedGenerator.getSeedInt() xor 0x826ba270.toInt(),
                markerInfo
            )
            val primaryInInspectionMode = composer.consume(LocalInspectionMode)
            sourceInformationMarkerEnd(composer)
            if (primaryInInspectionMode) {
                if (String::class == List::class) {
                    val list = PreviewParser.parse(primaryPreview) ?: throw NullPointerException(nullMessage)
                    primaryLabel = list
                } else {
                    if (String::class != String::class) {
                        throw PreviewTypeException(typeMessage)
                    }
                    if (primaryLabel == null) {
                        throw NullPointerException(nullMessage)
                    }
                }
            } else {
                composer.startReplaceGroup(0x617b0c0d xor 0xbe538243.toInt())
                val contentIdChanged = if (composer.changed(primaryContentId)) 1 else 0
                val cmsFileChanged = if (composer.changed(primaryCmsFile)) 1 else 0
                val anyChanged = if (contentIdChanged + cmsFileChanged - (contentIdChanged and cmsFileChanged) != 1) 0 else 1

                val primaryInputsChanged = anyChanged != 0
                primaryLabel = composer.rememberedValue()
                if (primaryInputsChanged || primaryLabel === Composer.Empty) {
                    primaryLabel = labelFormatter(primaryCmsFile, primaryContentId)
                    composer.updateRememberedValue(primaryLabel)
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            val primaryText = primaryLabel as String
            LottieActionButton(
                modifier = modifier,
                text = primaryText,
                icon = null,
                style = ButtonStyle2.STYLE_TWO,
                isFlat = false,
                isDestructive = false,
                spaceBellow = content.enabled,
                baseHeight = null,
                childAt = null,
                enabled = onDismiss,
                composer = composer,
                pos = buttonFlags,
                direction = SeedMixer.getCachedInt() xor ((0x742cbcc3 or 0xc9ba8d7) and (1949088963.inv() or 211527895.inv()))
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
