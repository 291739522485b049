package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposeScreenLambda2 : (Composer, Int) -> Unit? {
    override fun invoke(composer: Composer, changed: Int): Unit? = render(460628, composer, changed) as Unit?

    private fun render(i: Int, vararg args: Any?): Any? {
        return when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = KeyMask.get() xor 0xBD040538.toInt()
                        val info = TextDecoder.decode("", (0x55D1 xor KeyShift.get()).toShort())
                        traceEventStart(KeyOffset.get() xor 0x7A6608A3, changed, dirty, info)
                    }
                    DialogComposablesKt.ContentHost(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = render(i, *args)
}
