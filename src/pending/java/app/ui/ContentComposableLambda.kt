package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/** Compose content lambda that renders an outlined block with a labeled text field. */
class ContentComposableLambda : Lambda<Any?>(
    (0x7da58716 xor 0x288b5fd4).let { seed -> (seed or 0x552ed8c0) and (seed.inv() or 1429133504.inv()) }
), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? = renderContent(111944, composer, changed)

    fun content(composer: Composer, changed: Int) {
        renderContent(24907, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = renderContent(id, *args)

    private fun renderContent(id: Int, vararg args: Any?): Any? {
        var result: Unit? = null
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                val skipMask = 0x24955edc xor 0x2ac89ae3
                if (changed + 3 - (3 or changed) == ((241026109.inv() and skipMask) or (skipMask.inv() and 0xe5dc43d)) &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceSeed = DispatchKey.value()
                        val traceInfo = TraceStrings.decode(
                            "",
                            (DispatchKey.value() xor
                                (((-1812381351).inv() and 0x6c06e406) or (1812390918.inv() and 0x93f94159.toInt()))).toShort()
                        )
                        traceEventStart(
                            GroupKey.value() xor (0x54877c5d xor 0xc9936c1d.toInt()),
                            changed,
                            (630592912.inv() and traceSeed) or (traceSeed.inv() and 0x25961590),
                            traceInfo
                        )
                    }
                    val groupSeed = GroupKey.value()
                    val groupMask = (1158671796.inv() and 0x69591164) or (1767444836.inv() and 0x450fedb4)
                    composer.startReplaceGroup((groupMask.inv() and groupSeed) or (groupSeed.inv() and groupMask))
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ParamCheckLambda.INSTANCE
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val paramCheckCallback = remembered as (CharSequence) -> Unit
                    composer.endReplaceGroup()
                    val changed1Seed = DecodeKey.value()
                    val changed1Mask = (0x23e6e869 or 0x2ccb86ab) and (602335337.inv() or 751535787.inv())
                    val changed1 = (changed1Mask.inv() and changed1Seed) or (changed1Seed.inv() and changed1Mask)
                    val defaultMask = (402602234.inv() and 0x1a1da62) or (27384418.inv() and 0x17ff38fa)
                    val defaults = (defaultMask or 0x165ee0bd) and (defaultMask.inv() or 375316669.inv())
                    val labelMask = ((1551741819.inv() and 0x21da257d) or (567944573.inv() and 0x5c7db37b)) xor 0x7da7ef59
                    val labelSeed = MaskKey.value()
                    val labelKey = ((labelSeed or labelMask) and (labelSeed.inv() or labelMask.inv())).toShort()
                    val labelCodes = IntArray("".length)
                    val labelReader = CodePointReader("")
                    var labelLength = 0
                    while (labelReader.hasNext()) {
                        val codePoint = labelReader.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        var doubled = labelKey.toInt()
                        var carry = labelKey.toInt()
                        while (carry != 0) {
                            val sum = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = sum
                        }
                        labelCodes[labelLength] =
                            codec.fromCode((doubled and labelKey.toInt()) + (doubled or labelKey.toInt()) + labelLength + code)
                        labelLength++
                    }
                    val label = String(labelCodes, 0, labelLength)
                    val fieldParameter = 0x4451771d xor 0x4451773e
                    val valueMask = (0x35dc8d36 or 0x360925f2) and (903646518.inv() or 906569202.inv())
                    val valueBaseMask = (valueMask or 0x3d5eb11) and (valueMask.inv() or 64350993.inv())
                    val valueStepSeed = SaltKey.value()
                    val valueStepMask = 0x63f9427b xor 0xec839928.toInt()
                    val valueBaseSeed = GroupKey.value()
                    val valueBase = ((valueBaseSeed or valueBaseMask) and (valueBaseSeed.inv() or valueBaseMask.inv())).toShort()
                    val valueStep = (GroupKey.value() xor
                        ((valueStepSeed or valueStepMask) and (valueStepSeed.inv() or valueStepMask.inv()))).toShort()
                    val valueCodes = IntArray("".length)
                    val valueReader = CodePointReader("")
                    var valueLength = 0
                    while (valueReader.hasNext()) {
                        val codePoint = valueReader.next()
                        val codec = CharCodec.of(codePoint)
                        var code = codec.toCode(codePoint)
                        val tableKey = KeyTable.values[valueLength % KeyTable.values.size]
                        var doubled = valueBase.toInt()
                        var carry = valueBase.toInt()
                        while (carry != 0) {
                            val sum = doubled xor carry
                            carry = (doubled and carry) shl 1
                            doubled = sum
                        }
                        val offset = valueLength * valueStep
                        var sum = tableKey.toInt() xor ((doubled and offset) + (doubled or offset))
                        while (code != 0) {
                            val partial = sum xor code
                            code = (sum and code) shl 1
                            sum = partial
                        }
                        valueCodes[valueLength] = codec.fromCode(sum)
                        valueLength = (valueLength and 1) + (valueLength or 1)
                    }
                    val value = String(valueCodes, 0, valueLength)
                    val placeholderMask = (0x67d20952 or 0x88aef9d) and (1741818194.inv() or 143323037.inv())
                    val placeholderFirstMask =
                        (placeholderMask or 0x90a7078a.toInt()) and (placeholderMask.inv() or (-1868101750).inv())
                    val placeholderSecondSeed = OffsetKey.value()
                    val placeholderSecondMask = 0x5fb7de4 xor 0xf33d57
                    val placeholderFirstSeed = SaltKey.value()
                    val placeholder = DualKeyStrings.decode(
                        "",
                        ((placeholderFirstSeed or placeholderFirstMask) and
                            (placeholderFirstSeed.inv() or placeholderFirstMask.inv())).toShort(),
                        (SaltKey.value() xor
                            ((placeholderSecondSeed or placeholderSecondMask) and
                                (placeholderSecondSeed.inv() or placeholderSecondMask.inv()))).toShort()
                    )
                    val supportMask = (1592245014.inv() and 0x5ee7a667) or (1592239719.inv() and 0x5ee7bb16)
                    val supportSeed = GroupKey.value()
                    val supportBase = ((supportMask.inv() and supportSeed) or (supportSeed.inv() and supportMask)).toShort()
                    val supportOffset = (GroupKey.value() xor
                        ((0x770321de or 0x77034a16) and (1996693982.inv() or 1996704278.inv()))).toShort()
                    val supportCodes = IntArray("".length)
                    val supportReader = CodePointReader("")
                    var supportLength = 0
                    while (supportReader.hasNext()) {
                        val codePoint = supportReader.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        val shifted = supportBase + supportLength
                        val combined = (shifted and code) + (shifted or code)
                        supportCodes[supportLength] =
                            codec.fromCode((combined and supportOffset.toInt()) + (combined or supportOffset.toInt()))
                        var carry = 1
                        while (carry != 0) {
                            val sum = supportLength xor carry
                            carry = (supportLength and carry) shl 1
                            supportLength = sum
                        }
                    }
                    val support = String(supportCodes, 0, supportLength)
                    val changedSeed = DispatchKey.value()
                    val changedMask = 0x32c5f4e9 xor 0xee7472b6.toInt()
                    LabeledTextFields.OutlinedBlockWithLabeledTextField(
                        null, label, null, fieldParameter, false, false, value, placeholder, support, null,
                        paramCheckCallback, composer,
                        (changedSeed or changedMask) and (changedSeed.inv() or changedMask.inv()),
                        changed1, defaults
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if (changed + 3 - (3 or changed) == ((1743902753.inv() and 0x67f1d823) or (1743902755.inv() and 0x67f1d821)) &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceMask = 0x1c04dd42 xor 0x7c5df500
                        traceEventStart(
                            ((0x6cf7a955 or 0x1ad36c01) and (1828170069.inv() or 450063361.inv())) xor 0xaa26ca6e.toInt(),
                            changed,
                            ((-1616455747).inv() and traceMask) or (traceMask.inv() and 0x9fa6d7bd.toInt()),
                            TraceLabels.decode(
                                "",
                                (SaltKey.value() xor
                                    (((-1921772351).inv() and 0x728bb3d3) or (1921758163.inv() and 0x8d7414c1.toInt()))).toShort()
                            )
                        )
                    }
                    composer.startReplaceGroup((0x41b644d or 0x695b87e7) and (68904013.inv() or 1767606247.inv()))
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = ParamCheckLambda.INSTANCE
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val paramCheckCallback = remembered as (CharSequence) -> Unit
                    composer.endReplaceGroup()
                    val changed1Mask = (1952642325.inv() and 0x1b82bbc) or (28847036.inv() and 0x7462f515)
                    val changed1 = (1977278127.inv() and changed1Mask) or (changed1Mask.inv() and 0x75dadeaf)
                    val defaultMask = (0x78bc72a4 or 0x15c7a22f) and (2025616036.inv() or 365404719.inv())
                    val defaults = (1836831406.inv() and defaultMask) or (defaultMask.inv() and 0x6d7bd2ae)
                    val labelSeed = MaskKey.value()
                    val labelMask = ((-442423067).inv() and 0x62e9ca61) or (1659488865.inv() and 0xe5a128e5.toInt())
                    val labelKey = (labelSeed or labelMask) and (labelSeed.inv() or labelMask.inv())
                    val labelShift = DispatchKey.value()
                    val label = SingleKeyStrings.decode(
                        "",
                        ((labelShift or labelKey) and (labelShift.inv() or labelKey.inv())).toShort()
                    )
                    val fieldParameter =
                        FlagKey.value() xor ((1668280898.inv() and 0x4021be5b) or (1075953243.inv() and 0x636ff242))
                    val valueMask = (1451729715.inv() and 0x53029916) or (1392679190.inv() and 0x5687a333)
                    val valueSeed = ShiftKey.value()
                    val value = OffsetStrings.decode(
                        "",
                        (GroupKey.value() xor ((92629132.inv() and valueMask) or (valueMask.inv() and 0x585688c))).toShort(),
                        (GroupKey.value() xor ((valueSeed or 0x42fb9694) and (valueSeed.inv() or 1123784340.inv()))).toShort()
                    )
                    val placeholderSeed = ShiftKey.value()
                    val placeholderBase = 0x8ef356 xor 0x6052e3d6
                    val placeholderMask = (1625056999.inv() and placeholderBase) or (placeholderBase.inv() and 0x60dc66e7)
                    val placeholderKey = (GroupKey.value() xor
                        ((1123783229.inv() and placeholderSeed) or (placeholderSeed.inv() and 0x42fb923d))).toShort()
                    val placeholderStepSeed = GroupKey.value()
                    val placeholderStep = ((placeholderStepSeed or placeholderMask) and
                        (placeholderStepSeed.inv() or placeholderMask.inv())).toShort()
                    val placeholderCodes = IntArray("".length)
                    val placeholderReader = CodePointReader("")
                    var placeholderLength = 0
                    while (placeholderReader.hasNext()) {
                        val codePoint = placeholderReader.next()
                        val codec = CharCodec.of(codePoint)
                        placeholderCodes[placeholderLength] = codec.fromCode(
                            codec.toCode(codePoint) - ((placeholderLength * placeholderStep) xor placeholderKey.toInt())
                        )
                        placeholderLength = (placeholderLength and 1) + (placeholderLength or 1)
                    }
                    val placeholder = String(placeholderCodes, 0, placeholderLength)
                    val supportSeed = DecodeKey.value()
                    val supportMask = ((-254630112).inv() and supportSeed) or (supportSeed.inv() and 0xf0d2a720.toInt())
                    val supportOffsetMask = 0x41ee8d07 xor 0xbe112c1f.toInt()
                    val supportBaseSeed = DispatchKey.value()
                    val supportBase =
                        ((supportBaseSeed or supportMask) and (supportBaseSeed.inv() or supportMask.inv())).toShort()
                    val supportOffsetSeed = DispatchKey.value()
                    val supportOffset = ((supportOffsetMask.inv() and supportOffsetSeed) or
                        (supportOffsetSeed.inv() and supportOffsetMask)).toShort()
                    val supportCodes = IntArray("".length)
                    val supportReader = CodePointReader("")
                    var supportLength = 0
                    while (supportReader.hasNext()) {
                        val codePoint = supportReader.next()
                        val codec = CharCodec.of(codePoint)
                        val code = codec.toCode(codePoint)
                        val shifted = (supportBase.toInt() and supportLength) + (supportBase.toInt() or supportLength)
                        supportCodes[supportLength] = codec.fromCode((shifted and code) + (shifted or code) - supportOffset)
                        var carry = 1
                        while (carry != 0) {
                            val sum = supportLength xor carry
                            carry = (supportLength and carry) shl 1
                            supportLength = sum
                        }
                    }
                    val support = String(supportCodes, 0, supportLength)
                    val changedSeed = SaltKey.value()
                    val changedMask = (0x328cb908 or 0xbb2e0f1c.toInt()) and (848083208.inv() or (-1154609380).inv())
                    LabeledTextFields.OutlinedBlockWithLabeledTextField(
                        null, label, null, fieldParameter, false, false, value, placeholder, support, null,
                        paramCheckCallback, composer,
                        (changedMask.inv() and changedSeed) or (changedSeed.inv() and changedMask),
                        changed1, defaults
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                result = Unit
            }
            else -> return null
        }
        return result
    }

    companion object {
        @JvmField
        val INSTANCE = ContentComposableLambda()
    }
}
