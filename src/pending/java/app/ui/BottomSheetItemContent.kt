package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import de.garmerex.phototan.moreinfobottomsheet.ui.MoreInfoBottomSheetFragment

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/** Renders one section of the bottom sheet list as a list item. */
class BottomSheetItemContent : Lambda<Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {
    val items: List<Section>
    val fragment: MoreInfoBottomSheetFragment
    constructor(items: List<Section>, fragment: MoreInfoBottomSheetFragment) : super(4) {
        this.items = items
        this.fragment = fragment
    }
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val infoKey = GammaKey.value() xor 0x05080efc
        val infoStart = (EpsilonKey.value() xor infoKey).toShort()
        val infoOffset = (EpsilonKey.value() xor 0xffffbe21.toInt()).toShort()
        val info = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.forCodePoint(c)
            info[length] = codec.fromCode(infoStart + length + codec.toCode(c) - infoOffset)
            length++
        }
        sourceInformation(composer, String(info, 0, length))
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) DeltaKey.value() xor 0x0f2d6ec0 else EtaKey.value() xor 0x78b715a2)
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else EtaKey.value() xor 0x78b715b0)
        }
        if (composer.shouldExecute((dirty and 147) != (EtaKey.value() xor 0x78b71532), dirty and 1)) {
            if (isTraceInProgress()) {
                val eta = EtaKey.value()
                val traceInfo = KeyedDecoder.decode("", (GammaKey.value() xor 0xffff8289.toInt()).toShort())
                traceEventStart(EpsilonKey.value() xor 0x98b3f618.toInt(), dirty, eta xor 0x8748ea5f.toInt(), traceInfo)
            }
            val section = this.items[index]
            composer.startReplaceGroup(ZetaKey.value() xor 0x4db1065c)
            val label = this.fragment.getViewModel().serializeAccounts(section.items)
            val icon = section.icon
            composer.startReplaceGroup(0xd4bc5d7f.toInt())
            val invalid = composer.changedInstance(this.fragment) or composer.changedInstance(section)
            var onClick = composer.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = SectionClickLambda(this.fragment, section)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            invokeListItem(
                null,
                label,
                0,
                null,
                0,
                false,
                icon,
                false,
                0,
                false,
                onClick as () -> Unit,
                composer,
                EpsilonKey.value() xor 0x72fbfac7,
                0,
                445
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
