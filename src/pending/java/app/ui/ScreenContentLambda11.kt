package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

object ScreenContentLambda11 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(560252, p1, p2)

    fun invoke(composer: Composer, changed: Int) {
        dispatch(489819, composer, changed)
    }

    // Routes an operation code to the matching body.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(code: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt)) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                if ((changed and 3) == (MaskSource.value() xor 0x42fbfac5) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decodes the trace label.
                        val shift = (ShiftSource.value() xor 0x7440).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            codes[index] = codec.fromCode(codec.toCode(codePoint) - (shift.toInt() xor index))
                            index++
                        }
                        traceEventStart(0x5379c123, changed, -1, String(codes, 0, index))
                    }
                    val dialogState = DialogState.Default
                    val accountInfo = AccountInfo("", "", null, "", 4, null)
                    val stringResolver = ComposeStringResources.stringResolver
                    composer.startReplaceGroup(OffsetSource.value() xor 0x87c598dd.toInt())
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = NoOpUnitLambda5
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    LabeledActionButton(
                        dialogState,
                        stringResolver,
                        accountInfo,
                        onClick,
                        composer, TweakSource.value() xor 0x8f7ad612.toInt()
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 3) == (BiasSource.value() xor 0x41161f78) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = TweakSource.value() xor 0x708525db
                        // Decodes the trace label.
                        val salt = (MaskSource.value() xor 0xffff94d6.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            val decoded = codec.toCode(codePoint)
                            val tableKey = CipherTable.keys[index % CipherTable.keys.size]
                            val mixed = (salt + salt + index) xor tableKey.toInt()
                            codes[index] = codec.fromCode(mixed + decoded)
                            index++
                        }
                        traceEventStart(0x5379c123, changed, dirty, String(codes, 0, index))
                    }
                    val dialogState = DialogState.Default
                    val accountInfo = AccountInfo("", "", null, "", PepperSource.value() xor 0xfaf7fd26.toInt(), null)
                    val stringResolver = ComposeStringResources.stringResolver
                    composer.startReplaceGroup(0xa48bd4e7.toInt())
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = NoOpUnitLambda5
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    LabeledActionButton(
                        dialogState,
                        stringResolver,
                        accountInfo,
                        onClick,
                        composer, NonceSource.value() xor 0x0f2d62f2
                    )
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

}
