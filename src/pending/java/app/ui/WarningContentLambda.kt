package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import de.garmerex.phototan.orderactivationletter.warning.ui.ActivationLetterWarningFragment
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class WarningContentLambda(private val fragment: ActivationLetterWarningFragment) :
    Lambda<Unit>((1376248262.inv() and 0x5207e1c4) or (1376248260.inv() and 0x5207e1c6)),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        dispatch(332081, composer, changed)
    }

    // Selector-based entry point; both known branches render the same content.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xda69ca01.toInt() xor SwitchSeed.getSeed())) {
            1 -> renderContent(args[0] as Composer, args[1] as Int)
            4018 -> {
                renderContent(args[0] as Composer, (args[1] as Number).toInt())
                return Unit
            }
            else -> return null
        }
        return null
    }

    private fun renderContent(composer: Composer, changed: Int) {
        if (changed and 3 == (SecureRandomSource3.nextInt2() xor 0x234e4c38) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceSalt = SeedState.getStateKey() xor (0x5661396b xor 0x26e4247e)
                val traceMask = SeedGenerator.getSeedInt() xor
                    ((1747798062.inv() and 0x6d253c59) or (1831156825.inv() and 0x682d482e))
                val traceShift = (PseudoRandom.nextInt() xor traceSalt).toShort()
                traceEventStart(
                    (0x4265c9bc xor 0x1ed11367), changed, (0x538324b7 and 1401103543) or (1401103543.inv() and 0xac7cdb48.toInt()),
                    StringCipher.decode(
                        "",
                        traceShift,
                        (traceMask xor PseudoRandom.nextInt()).toShort()
                    )
                )
            }

            val viewModelFragment = fragment
            val navState =
                collectAsState(viewModelFragment.viewModel.navState, null, composer, 0, 1)
            val dispatchSeed = SwitchSeed.getSeed()
            val infoMask = 0x1c457245 xor 0xc62cd3e6.toInt()
            sourceInformationMarkerStart(
                composer,
                0x75633f39 xor 0x964c31bb.toInt(),
                TextCipher.decode(
                    "",
                    (SecureRandomSource3.nextInt2() xor (0x4a643396 xor 0x4a643e06)).toShort(),
                    (SecureRandomSource3.nextInt2() xor (dispatchSeed xor infoMask)).toShort()
                )
            )

            val columnModifier: Modifier = Modifier
            val columnArrangement = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKey = SingleMapper4.getMappedKey() xor 0xbe3b28e2.toInt()
            val columnSalt = (0x20c1618c xor 0xafbb9e56.toInt()) xor SeedState.getStateKey()
            val columnShift = (columnSalt xor SingleMapper4.getMappedKey()).toShort()
            // Decodes the column's source information text code point by code point.
            val columnCodes = IntArray("".length)
            val columnIterator = CodePointIterator("")
            var columnLength = 0
            while (columnIterator.hasNext()) {
                val codePoint = columnIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val index = codec.toIndex(codePoint)
                columnCodes[columnLength] = codec.fromIndex(columnShift + columnShift + columnLength + index)
                columnLength++
            }
            val columnLabel = String(columnCodes, 0, columnLength)

            sourceInformationMarkerStart(composer, columnKey, columnLabel)

            val currentHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val columnModifierResult = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            val factoryKey = 0x61559bd xor 0x39b8d509
            val factoryMask = SeedMixer.getCachedInt() xor (0x598d2449 xor 0xdec5eb2c.toInt())
            val labelFactory = CharShiftDecoder.decode(
                "",
                (PseudoRandom.nextInt() xor factoryMask).toShort()
            )

            sourceInformationMarkerStart(composer, factoryKey xor 0xe9108c85.toInt(), labelFactory)

            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            val inserter = Updater<ComposeUiNode>(composer)
            inserter.set(columnArrangement, ComposeUiNode.SetMeasurePolicy)
            inserter.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentHash))) {
                composer.updateRememberedValue(Integer.valueOf(currentHash))
                composer.apply(Integer.valueOf(currentHash), setHash)
            }
            inserter.set(columnModifierResult, ComposeUiNode.SetModifier)

            val scopeKey = (0x7079375a xor 0x5e1c0755) xor 0xc7776b68.toInt()
            val scopeShift = ((0x526b0d3d xor 0xad94e8c8.toInt()) xor PseudoRandom.nextInt()).toShort()
            // Decodes the column scope's source information text code point by code point.
            val scopeCodes = IntArray("".length)
            val scopeIterator = CodePointIterator("")
            var scopeLength = 0
            while (scopeIterator.hasNext()) {
                val codePoint = scopeIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val index = codec.toIndex(codePoint)
                scopeCodes[scopeLength] = codec.fromIndex(index - (scopeShift + scopeShift + scopeShift + scopeLength))
                scopeLength++
            }
            val scopeLabel = String(scopeCodes, 0, scopeLength)

            sourceInformationMarkerStart(composer, scopeKey, scopeLabel)
            val columnScopeInstance: ColumnScope = ColumnScopeInstance

            val primaryModifier = Modifier.padding(bottom = DimenTokens.dimen08)
            val primaryStyle = ButtonStyle.Primary
            val hidden = navState.value.hidden
            val name = navState.value.name
            composer.startReplaceGroup(((0x1137b3 or 0x44849b51) and (1128371.inv() or 1149541201.inv())) xor 0xc08c92b5.toInt())
            val changedInstance = composer.changedInstance(viewModelFragment)
            var rememberedClick = composer.rememberedValue()
            if (changedInstance || rememberedClick === Composer.Empty) {
                rememberedClick = PrimaryButtonClickAction(viewModelFragment)
                composer.updateRememberedValue(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onPrimaryClick = rememberedClick as () -> Unit
            composer.endReplaceGroup()

            LottieActionButton(
                primaryModifier, name, null, primaryStyle, false, hidden, false, null, null, onPrimaryClick, composer,
                SecureRandomSource3.nextInt2() xor 0x234e403c, 468
            )

            val cancelModifier = Modifier.padding(bottom = DimenTokens.dimen10)
            val label = navState.value.label
            composer.startReplaceGroup(SingleMapper4.getMappedKey() xor (0x67638703 xor 0xec57b5aa.toInt()))
            val changedInstanceCancel = composer.changedInstance(viewModelFragment)
            var rememberedCancelClick = composer.rememberedValue()
            if (changedInstanceCancel || rememberedCancelClick === Composer.Empty) {
                rememberedCancelClick = CancelButtonClickAction(viewModelFragment)
                composer.updateRememberedValue(rememberedCancelClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onCancelClick = rememberedCancelClick as () -> Unit
            composer.endReplaceGroup()

            LottieActionButton(
                cancelModifier, label, null, null, false, false, false, null, null, onCancelClick, composer,
                (0x698e9329 xor 0x23a046ba) xor 0x4a2ed595,
                SeedState.getStateKey() xor (0x776628a9 xor 0xf81cf371.toInt())
            )

            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
