package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda for a wrap-content button.
 */
class WrapContentBox : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun Content(
        composer: Composer,
        changed: Int,
    ) {
        invokeSwitch(680765, composer, changed)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return invokeSwitch(601762, p1, p2)
    }

    fun dispatch(id: Int, vararg colors: Any?): Any? = invokeSwitch(id, *colors)

    /** Routes a call id to the body it stands for. */
    @Suppress("UNCHECKED_CAST")
    private fun invokeSwitch(id: Int, vararg colors: Any?): Any? = when (id % (0xda69ca01.toInt() xor SwitchKey.value())) {
        1 -> {
            val composer = colors[0] as Composer

            val changed = colors[1] as Int

            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val traceSalt = 0x4910d53f xor 0x556e5f9b
                    traceEventStart(
                        ((-1805580448).inv() and 0x5abcf78a) or (1522333578.inv() and 0x94610760.toInt()),
                        changed,
                        -1,
                        TraceNameDecoder.decode(
                            "",
                            (PadKey.value() xor ((478079649.inv() and traceSalt) or (traceSalt.inv() and 0x1c7eeaa1))).toShort(),
                        ),
                    )
                }

                val wrapContentSize = Modifier.wrapContentSize()

                composer.startReplaceGroup(0x7cf646c8 xor 0x76318705 xor 0xf90ad7c7.toInt())
                var invalid = composer.rememberedValue()
                var invalid1 = invalid === Composer.Empty
                if (invalid1) {
                    invalid = ButtonClickAction.INSTANCE
                    composer.updateRememberedValue(invalid)
                }
                val onClick = invalid as () -> Unit

                composer.endReplaceGroup()
                val flagsMix = (0x5ac1fa33 or 0x172edc1c) and (1522661939.inv() or 388946972.inv())
                val const = LabelDecoder.decode(
                    "",
                    (MixKey.value() xor (((-1719425745).inv() and 0x667c10c3) or (1719406787.inv() and 0x9983a52f.toInt()))).toShort(),
                )
                PainterButtons.PainterButton(
                    const,
                    wrapContentSize,
                    null,
                    null,
                    null,
                    false,
                    onClick,
                    composer,
                    (flagsMix or 0x4df42619) and (flagsMix.inv() or 1307846169.inv()),
                    0x42d48e5e xor 0x42d48e42,
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            null
        }

        4018 -> {
            val composer = colors[0] as Composer

            val changed = (colors[1] as Number).toInt()

            if ((changed and 3) == (XorKey.value() xor (((-141995798).inv() and 0x78f38acc) or (2029226700.inv() and 0xf78950ea.toInt()))) &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val dirty = PadKey.value() xor 0xf0d2913b.toInt()
                    val shiftMix = (0x138769d4 or 0xec78b691.toInt()) and (327641556.inv() or (-327633263).inv())
                    val stepBase = (130701505.inv() and 0x22e92b1f) or (585706271.inv() and 0x7ca58c1)
                    val stepMix = (stepBase or 0xdadcfba6.toInt()) and (stepBase.inv() or (-623051866).inv())
                    val shiftKey = MixKey.value()
                    val shift = ((shiftMix.inv() and shiftKey) or (shiftKey.inv() and shiftMix)).toShort()
                    val stepKey = MixKey.value()
                    val step = ((stepMix.inv() and stepKey) or (stepKey.inv() and stepMix)).toShort()
                    // Decodes the embedded string code point by code point.
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forChar(codePoint)
                        chars[index] = codec.fromCode(codec.toCode(codePoint) - (shift + index) - step)
                        index++
                    }
                    val traceName = String(chars, 0, index)
                    val keyMix = (0x4b90229b or 0x60d56d25) and (1267737243.inv() or 1624599845.inv())
                    traceEventStart(
                        ((-442974380).inv() and keyMix) or (keyMix.inv() and 0xe598bf54.toInt()),
                        changed,
                        dirty,
                        traceName,
                    )
                }

                val wrapContentSize = Modifier.wrapContentSize()

                val groupKey = BlendKey.value()
                composer.startReplaceGroup((groupKey or 0xb2db0970.toInt()) and (groupKey.inv() or (-1294268048).inv()))
                var invalid = composer.rememberedValue()
                var invalid1 = invalid === Composer.Empty
                if (invalid1) {
                    invalid = ButtonClickAction.INSTANCE
                    composer.updateRememberedValue(invalid)
                }
                val onClick = invalid as () -> Unit

                composer.endReplaceGroup()
                val captionSalt = 0x26364a6c xor 0xd9c9ea9c.toInt()
                val captionBase = (0x4f8618bc or 0x5e186ade) and (1334188220.inv() or 1578658526.inv())
                val captionMix = ((-295587951).inv() and captionBase) or (captionBase.inv() and 0xee61af91.toInt())
                val firstSwitchKey = SwitchKey.value()
                val secondSwitchKey = SwitchKey.value()
                PainterButtons.PainterButton(
                    CaptionDecoder.decode(
                        "",
                        ((captionSalt.inv() and firstSwitchKey) or (firstSwitchKey.inv() and captionSalt)).toShort(),
                        ((secondSwitchKey or captionMix) and (secondSwitchKey.inv() or captionMix.inv())).toShort(),
                    ),
                    wrapContentSize,
                    null,
                    null,
                    null,
                    false,
                    onClick,
                    composer,
                    (0x6584f94a or 0x659ff97c) and (1703213386.inv() or 1704982908.inv()),
                    (650965222.inv() and 0x26ccf0fa) or (650965242.inv() and 0x26ccf0e6),
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            Unit
        }

        else -> null
    }

    companion object {
        @JvmField
        val INSTANCE = WrapContentBox()
    }
}
