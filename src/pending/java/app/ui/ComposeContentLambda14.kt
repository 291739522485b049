package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object ComposeContentLambda14 :
    Lambda<Any?>(TweakSource.getTweak() xor 0x41161F78),
    Function2<Any?, Any?, Any?> {

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchContent(i, *os)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatchContent(427420, p1, p2)
    }

    fun invoke(composer: Composer, changed: Int) {
        dispatchContent(763785, composer, changed)
    }

    private fun dispatchContent(i: Int, vararg os: Any?): Any? {
        var unit: Unit? = null
        when (i % (SecureRandomSource.getSeed() xor 0xDA69CA01.toInt())) {
            1 -> {
                val composer = os[0] as Composer
                val changed = os[1] as Int

                if ((changed and 3) == (OffsetSource.getOffset() xor 0x0F2D6EC6) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val saltKey = SaltSource.getSalt() xor 0xBD0467FC.toInt()
                        val base = (SaltSource.getSalt() xor saltKey).toShort()
                        val step = (SaltSource.getSalt() xor -139).toShort()
                        // Trace text is mixed with the shared key table per position.
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val mapper = CharMapper.forCode(codePoint)
                            val code = mapper.decode(codePoint)
                            val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
                            val mix = base + base + index * step
                            codes[index] = mapper.encode((key.toInt() xor mix) + code)
                            index++
                        }
                        traceEventStart(
                            281521803,
                            changed,
                            -1,
                            String(codes, 0, index)
                        )
                    }

                    val icon = DrawableIds.BUTTON_ICON
                    composer.startReplaceGroup(615881789)

                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = UnitAction7.INSTANCE
                        composer.updateRememberedValue(remembered)
                    }
                    val sharedInstance = remembered as Function0<Unit>

                    composer.endReplaceGroup()

                    val pad = PadSource.getPad()
                    IconButtonKt2.IconButton(
                        icon,
                        PairKeyCipher.decode(
                            "",
                            (pad xor -11356).toShort(),
                            (PadSource.getPad() xor -1204).toShort()
                        ),
                        null,
                        sharedInstance,
                        composer,
                        3120,
                        4
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4018 -> {
                val composer = os[0] as Composer
                val changed = (os[1] as Number).toInt()

                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val shift = ShiftSource.getShift()
                        val maskKey = MaskSource.getMask() xor 0xDCB1FC42.toInt()
                        val info = TraceTextCipher.decode(
                            "",
                            (SecureRandomSource.getSeed() xor maskKey).toShort()
                        )
                        traceEventStart(
                            ShiftSource.getShift() xor 0x9FBD74AF.toInt(),
                            changed,
                            shift xor 0x708525DB,
                            info
                        )
                    }

                    val icon = DrawableIds.BUTTON_ICON
                    composer.startReplaceGroup(ShiftSource.getShift() xor 0xABCF4619.toInt())

                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = UnitAction7.INSTANCE
                        composer.updateRememberedValue(remembered)
                    }
                    val sharedInstance = remembered as Function0<Unit>

                    composer.endReplaceGroup()

                    val biasKey = BiasSource.getBias() xor 0x78B7640C
                    IconButtonKt2.IconButton(
                        icon,
                        LabelCipher.decode("", (TweakSource.getTweak() xor biasKey).toShort()),
                        null,
                        sharedInstance,
                        composer,
                        3120,
                        4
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
