/*
 * Builds one outlined, labeled text field in two composable variants, invoke and content, which
 * differ only in how their strings are produced. Each variant remembers ParamCheckLambda.INSTANCE
 * as the callback and derives a label, a value, a placeholder and a supporting text from key
 * accessors mixed with constants. Some strings come from helper decoders, and others come from
 * inline loops that shift each code point by a key and its index. The strings and an int parameter
 * then go to LabeledTextFields.OutlinedBlockWithLabeledTextField. No string is remembered, so
 * every recomposition runs the decoding again.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ContentComposableLambda {
    @Composable
    operator fun invoke() {
        // remember hands the same callback reference to the text field on every recomposition.
        val paramCheckCallback: (CharSequence) -> Unit = remember { ParamCheckLambda.INSTANCE }
        val labelSeed = MaskKey.value()
        val labelMask = ((-442423067).inv() and 0x62e9ca61) or (1659488865.inv() and 0xe5a128e5.toInt())
        // The or/and pattern used throughout is xor. labelKey is labelSeed xor labelMask, and the
        // decode key below is labelShift xor labelKey, truncated to its low 16 bits.
        val labelKey = (labelSeed or labelMask) and (labelSeed.inv() or labelMask.inv())
        val labelShift = DispatchKey.value()
        val label = SingleKeyStrings.decode(
            "",
            ((labelShift or labelKey) and (labelShift.inv() or labelKey.inv())).toShort()
        )
        // This value depends on FlagKey.value() at run time, unlike the fixed constant used in
        // content().
        val fieldParameter =
        FlagKey.value() xor ((1668280898.inv() and 0x4021be5b) or (1075953243.inv() and 0x636ff242))
        val valueMask = (1451729715.inv() and 0x53029916) or (1392679190.inv() and 0x5687a333)
        val valueSeed = ShiftKey.value()
        // The first short is GroupKey xor a constant mask, and the second is GroupKey xor
        // (valueSeed xor a constant).
        val value = OffsetStrings.decode(
            "",
            (GroupKey.value() xor ((92629132.inv() and valueMask) or (valueMask.inv() and 0x585688c))).toShort(),
            (GroupKey.value() xor ((valueSeed or 0x42fb9694) and (valueSeed.inv() or 1123784340.inv()))).toShort()
        )
        val placeholderSeed = ShiftKey.value()
        val placeholderBase = 0x8ef356 xor 0x6052e3d6
        val placeholderMask = (1625056999.inv() and placeholderBase) or (placeholderBase.inv() and 0x60dc66e7)
        // placeholderKey is GroupKey xor (placeholderSeed xor a constant), and placeholderStep
        // below is GroupKey xor placeholderMask.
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
            // Each code point loses (index * step) xor key. With step 3 and key 1 at index 2, that
            // is 6 xor 1 = 7.
            placeholderCodes[placeholderLength] = codec.fromCode(
                codec.toCode(codePoint) - ((placeholderLength * placeholderStep) xor placeholderKey.toInt())
            )
            // This equals placeholderLength + 1.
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
            // shifted is base + index, because (a and b) + (a or b) equals a + b. The result is
            // code + shifted - offset, so base 4, offset 1 and index 2 add 5.
            val shifted = (supportBase.toInt() and supportLength) + (supportBase.toInt() or supportLength)
            supportCodes[supportLength] = codec.fromCode((shifted and code) + (shifted or code) - supportOffset)
            // This carry loop adds 1 to supportLength.
            var carry = 1
            while (carry != 0) {
                val sum = supportLength xor carry
                carry = (supportLength and carry) shl 1
                supportLength = sum
            }
        }
        val support = String(supportCodes, 0, supportLength)
        // The arguments are positional: label is second and fieldParameter fourth, followed by
        // value, placeholder and support, with the callback last.
        LabeledTextFields.OutlinedBlockWithLabeledTextField(
            null, label, null, fieldParameter, false, false, value, placeholder, support, null,
            paramCheckCallback,
        )
    }

    @Composable
    fun content() {
        val paramCheckCallback: (CharSequence) -> Unit = remember { ParamCheckLambda.INSTANCE }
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
            // The carry loop adds labelKey to itself, so doubled ends as twice the key, wrapping
            // on overflow just as + does.
            var doubled = labelKey.toInt()
            var carry = labelKey.toInt()
            while (carry != 0) {
                val sum = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = sum
            }
            // doubled + key is three times the key, so each code point gains 3 * key + index. For
            // example, key 4 and code 100 at index 2 give 114.
            labelCodes[labelLength] =
            codec.fromCode((doubled and labelKey.toInt()) + (doubled or labelKey.toInt()) + labelLength + code)
            labelLength++
        }
        val label = String(labelCodes, 0, labelLength)
        // This is a fixed constant, so in this variant the field parameter depends on no key
        // accessor.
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
            // The table is cycled by index. An empty KeyTable.values would make this remainder
            // throw ArithmeticException as soon as a code point is read.
            val tableKey = KeyTable.values[valueLength % KeyTable.values.size]
            var doubled = valueBase.toInt()
            var carry = valueBase.toInt()
            while (carry != 0) {
                val sum = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = sum
            }
            val offset = valueLength * valueStep
            // sum is tableKey xor (2 * valueBase + index * valueStep), and the loop below then
            // adds the code point. With base 2, step 3 and index 1, the inner value is 7.
            var sum = tableKey.toInt() xor ((doubled and offset) + (doubled or offset))
            // This is bitwise addition of code into sum, ending when no carry is left.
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
        // Both keys are SaltKey-based. The first is SaltKey xor a mask, and the second is SaltKey
        // xor (OffsetKey xor a mask).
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
            // Short + Int gives an Int, so shifted is base + index without truncation. The final
            // code is code + base + index + offset.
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
        LabeledTextFields.OutlinedBlockWithLabeledTextField(
            null, label, null, fieldParameter, false, false, value, placeholder, support, null,
            paramCheckCallback,
        )
    }

    companion object {
        /**
         * This is one shared instance. The class holds no state, so both composables can run on it
         * from any composition.
         */
        @JvmField
        val INSTANCE = ContentComposableLambda()
    }
}
