package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object ShapedBackgroundModifier : Function3<Modifier, Composer, Int, Modifier> {

    private fun dispatchImpl( commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()
        return when (commandCode % (kbAlign xor rndSeed)) {

            // invoke
            4019 -> {
                val v = args[0] as Modifier
                val composer = args[1] as Composer
                val changed = (args[2] as Number).toInt()
                val groupKey = SeedBias.getBias() xor 0x95394444.toInt()
                composer.startReplaceGroup(groupKey)
                if (isTraceInProgress()) {
                    val labelKey = 0x59aab834 xor 0x70a24f78 xor 0x29088787
                    traceEventStart(groupKey, changed, 0x7d6ffc07 xor 0x829003f8.toInt(),
                        LabelDecoder.decodeString("", (SeedMask.getMask() xor labelKey).toShort()))
                }
                val colors = ThemeLocals.getLocalColors(composer, 0x75e97f3f xor 0x1ec50e62 xor 0x6b2c715b)
                val roundedCornerShape = v
                    .background(colors.value, RoundedCornerShape(DimenTokens.dimen06))
                    .size(DimenTokens.dimen16)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                roundedCornerShape
            }

            else -> null
        }
    }

    override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        return dispatch( 53831, modifier, composer, changed) as Modifier
    }

    fun dispatch( cmd: Int, vararg args: Any?): Any? {
        return dispatchImpl( cmd, *args)
    }

}
