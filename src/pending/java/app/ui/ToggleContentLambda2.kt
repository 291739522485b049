package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda

class ToggleContentLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun Content(composer: Composer, changed: Int) {
        dispatch(182645, composer, changed)
    }

    override fun invoke(composer: Composer, changed: Int) = dispatch(153454, composer, changed) as Unit

    fun call(variant: Int, vararg args: Any?): Any? = dispatch(variant, *args)

    // The branch is picked by the variant modulo a runtime key.
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(variant: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (variant % (0xda69ca01.toInt() xor DispatchKey.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                val skipValue = GroupKey.value() xor 0x0f2d6ec6
                if ((changed and 3) == skipValue && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceName = ShortKeyCipher.decode("", (TraceKey.value() xor 0x1ec).toShort())
                        traceEventStart(EventKey.value() xor 0x3360bc34, changed, -1, traceName)
                    }
                    composer.startReplaceGroup(0xce61e11f.toInt())
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === Composer.Empty) {
                        rememberedState = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val state = rememberedState as MutableState<Boolean>
                    composer.endReplaceGroup()
                    val modifier = Modifier.Companion.fillMaxSize()
                        .background(AppTheme.INSTANCE.colors(composer, 6).background)

                    // Decodes the column's source information.
                    val columnMarkerKey = 0xe32f0e82.toInt()
                    val columnOffset = ThemeKey.value() xor 0xbd0465ca.toInt()
                    val groupSeed = GroupKey.value()
                    val columnBase = (DispatchKey.value() xor columnOffset).toShort()
                    val columnStep = (DispatchKey.value() xor groupSeed xor 0xf0d2b427.toInt()).toShort()
                    val columnChars = IntArray("".length)
                    val columnReader = CodePointReader("")
                    var columnLength = 0
                    while (columnReader.hasNext()) {
                        val codePoint = columnReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        val key = CipherKeys.KEYS[columnLength % CipherKeys.KEYS.size]
                        columnChars[columnLength] =
                            codec.encode(decoded - (key.toInt() xor (columnLength * columnStep + columnBase)))
                        columnLength++
                    }
                    sourceInformationMarkerStart(composer, columnMarkerKey, String(columnChars, 0, columnLength))
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)

                    // Decodes the layout's source information.
                    val layoutMarkerKey = 0xb1164626.toInt()
                    val layoutSeed = LayoutKey.value() xor 0x70854e6b
                    val layoutOffsetSeed = DispatchKey.value() xor 0x259643f4
                    val layoutBase = (MarkerKey.value() xor layoutSeed).toShort()
                    val layoutOffset = (MarkerKey.value() xor layoutOffsetSeed).toShort()
                    val layoutChars = IntArray("".length)
                    val layoutReader = CodePointReader("")
                    var layoutLength = 0
                    while (layoutReader.hasNext()) {
                        val codePoint = layoutReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        layoutChars[layoutLength] =
                            codec.encode(codec.decode(codePoint) - (layoutBase + layoutLength) + layoutOffset)
                        layoutLength++
                    }
                    sourceInformationMarkerStart(composer, layoutMarkerKey, String(layoutChars, 0, layoutLength))
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(
                        composer, 0xd6bd0031.toInt(),
                        ShortKeyCipher.decodeMarker("", (0x74f8 xor TraceKey.value()).toShort())
                    )
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)
                    val contentMarkerKey = DispatchKey.value() xor 0x337bb108
                    sourceInformationMarkerStart(
                        composer, contentMarkerKey,
                        MarkerCipher.decode("", (0x3007 xor TraceKey.value()).toShort())
                    )
                    val scope: ColumnScope = ColumnScopeInstance
                    composer.startReplaceGroup(ThemeKey.value() xor 0x7ad44754)
                    var rememberedClick = composer.rememberedValue()
                    if (rememberedClick === Composer.Empty) {
                        rememberedClick = { state.value = true }
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.endReplaceGroup()
                    val buttonChanged = 0x180006
                    val buttonDefaults = LayoutKey.value() xor 0x8f7ada1a.toInt()
                    val labelKey = ThemeKey.value() xor 0x42fbe1a3
                    PainterButton(
                        LabelCipher.decode("", (EventKey.value() xor labelKey).toShort()), null, null, null, null,
                        false, onClick, composer, buttonChanged, buttonDefaults
                    )
                    Spacer(
                        with(scope) { Modifier.Companion.weight(Float.fromBits(WeightKey.value() xor 0x1cce4c3a)) },
                        composer, 0
                    )
                    val visible = state.value
                    composer.startReplaceGroup(MarkerKey.value() xor 0xc2d8269a.toInt())
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === Composer.Empty) {
                        rememberedDismiss = { state.value = false }
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    composer.endReplaceGroup()
                    AnimatedPanel(null, visible, 0L, false, onDismiss, ComposableLambdaHolderB.content, composer, 0x36c00, 5)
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

            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                val skipValue = 2
                if ((changed and 3) == skipValue && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = DispatchKey.value() xor 0x25961590
                        val traceName = TraceCipher.decode("", (ThemeKey.value() xor 0xffffc489.toInt()).toShort())
                        traceEventStart(GroupKey.value() xor 0x7d5bcd8a, changed, dirty, traceName)
                    }
                    composer.startReplaceGroup(0xce61e11f.toInt())
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === Composer.Empty) {
                        rememberedState = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val state = rememberedState as MutableState<Boolean>
                    composer.endReplaceGroup()
                    val modifier = Modifier.Companion.fillMaxSize()
                        .background(AppTheme.INSTANCE.colors(composer, ThemeKey.value() xor 0x42fbfac1).background)

                    // Decodes the column's source information.
                    val columnMarkerKey = 0xe32f0e82.toInt()
                    val columnBase = (GroupKey.value() xor 0x51c).toShort()
                    val columnStep = (GroupKey.value() xor 0x37e9).toShort()
                    val columnChars = IntArray("".length)
                    val columnReader = CodePointReader("")
                    var columnLength = 0
                    while (columnReader.hasNext()) {
                        val codePoint = columnReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        val key = CipherKeys.KEYS[columnLength % CipherKeys.KEYS.size]
                        columnChars[columnLength] =
                            codec.encode((key.toInt() xor (columnBase + columnBase + columnLength * columnStep)) + decoded)
                        columnLength++
                    }
                    sourceInformationMarkerStart(composer, columnMarkerKey, String(columnChars, 0, columnLength))
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)

                    // Decodes the layout's source information.
                    val layoutMarkerKey = 0xb1164626.toInt()
                    val layoutBase = (LayoutKey.value() xor 0xffffdaad.toInt()).toShort()
                    val layoutOffset = (LayoutKey.value() xor 0xffffe112.toInt()).toShort()
                    val layoutChars = IntArray("".length)
                    val layoutReader = CodePointReader("")
                    var layoutLength = 0
                    while (layoutReader.hasNext()) {
                        val codePoint = layoutReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        layoutChars[layoutLength] =
                            codec.encode(codec.decode(codePoint) - (layoutBase + layoutLength) - layoutOffset)
                        layoutLength++
                    }
                    sourceInformationMarkerStart(composer, layoutMarkerKey, String(layoutChars, 0, layoutLength))
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val constructor = ComposeUiNode.Constructor
                    val nodeMarkerKey = LayoutKey.value() xor 0x59c7da15
                    val firstKeySeed = ThemeKey.value() xor 0x42fbd071
                    val secondKeySeed = MarkerKey.value() xor 0xfaf78065.toInt()
                    val firstKey = (TraceKey.value() xor firstKeySeed).toShort()
                    val secondKey = (TraceKey.value() xor secondKeySeed).toShort()
                    sourceInformationMarkerStart(composer, nodeMarkerKey, TwoKeyCipher.decode("", firstKey, secondKey))
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        composer.updateRememberedValue(currentCompositeKeyHash)
                        composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materializedModifier, ComposeUiNode.SetModifier)

                    // Decodes the column content's source information.
                    val contentMarkerKey = 0xe9125b67.toInt()
                    val contentBase = (GroupKey.value() xor 0x2b2e).toShort()
                    val contentChars = IntArray("".length)
                    val contentReader = CodePointReader("")
                    var contentLength = 0
                    while (contentReader.hasNext()) {
                        val codePoint = contentReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        contentChars[contentLength] =
                            codec.encode(contentBase + contentBase + contentLength + codec.decode(codePoint))
                        contentLength++
                    }
                    sourceInformationMarkerStart(composer, contentMarkerKey, String(contentChars, 0, contentLength))
                    val scope: ColumnScope = ColumnScopeInstance
                    composer.startReplaceGroup(ThemeKey.value() xor 0x7ad44754)
                    var rememberedClick = composer.rememberedValue()
                    if (rememberedClick === Composer.Empty) {
                        rememberedClick = { state.value = true }
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    composer.endReplaceGroup()
                    PainterButton(
                        CaptionCipher.decode("", (WeightKey.value() xor 0x729f).toShort()), null, null, null, null,
                        false, onClick, composer, 0x180006, 62
                    )
                    Spacer(
                        with(scope) { Modifier.Companion.weight(Float.fromBits(LayoutKey.value() xor 0xb0fada24.toInt())) },
                        composer, 0
                    )
                    val visible = state.value
                    composer.startReplaceGroup(LayoutKey.value() xor 0xb755019c.toInt())
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === Composer.Empty) {
                        rememberedDismiss = { state.value = false }
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    composer.endReplaceGroup()
                    AnimatedPanel(
                        null, visible, 0L, false, onDismiss, ComposableLambdaHolderB.content, composer,
                        DispatchKey.value() xor 0xda6a866f.toInt(), 5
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
                unit = Unit
            }

            else -> return null
        }
        return unit
    }

    companion object {
        @JvmField
        val INSTANCE = ToggleContentLambda2()

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(variant: Int, vararg args: Any?): Any? {
            when (variant % (0xda69ca01.toInt() xor DispatchKey.value())) {
                4 -> {
                    (args[0] as MutableState<Boolean>).value = args[1] as Boolean
                    return null
                }

                else -> return null
            }
        }

        @JvmStatic
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            dispatchStatic(91326, state, value)
        }
    }
}
