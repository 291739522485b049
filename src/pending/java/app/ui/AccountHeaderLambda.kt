package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class AccountHeaderLambda(@JvmField val changedValue: Int) : Lambda<Any?>(
    run {
        val arityKey = ArityKey.value()
        val arityMask = 0x51840a2 xor 0xffefbd82.toInt()
        (arityMask.inv() and arityKey) or (arityKey.inv() and arityMask)
    }
), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? = handle(277984, composer, changed)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    private fun handle(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                PreviewContent(composer, updateChangedFlags(changedValue + 1 - (changedValue and 1)))
                Unit
            }
            else -> null
        }
    }

}
