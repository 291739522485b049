/*
 * Builds a Compose modifier from one modifier, a composer and a change mask, and returns that
 * modifier aligned to the vertical center of the captured RowScope. invoke and dispatch both
 * forward to handle, which picks a branch from the id modulo a runtime key; an id that falls on no
 * branch returns null. The alignment branch opens a replace group on the composer and, while
 * tracing is active, a trace event, then closes them in reverse order.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is computed at runtime from GroupKey, using the same expression that
 * handle later uses as the group key.
 */
class CenterVerticallyModifierLambda(@JvmField val instance: RowScope) :
    Lambda<Any?>(GroupKey.value() xor ((0x5047dd3b or 0x4102a924) and (1346886971.inv() or 1090693412.inv()))),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * A fixed id is forwarded to handle; the arguments arrive as Any? and are cast there, so an
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        return handle(726293, modifier, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    // The branch is selected by a key that is only known at runtime
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor BaseKey.value())) {
            4019 -> {
                val modifier = args[0] as Modifier
                val composer = args[1] as Composer
                val changed = (args[2] as Number).toInt()
                val groupKey = GroupKey.value() xor ((0x5047dd3b or 0x4102a924) and (1346886971.inv() or 1090693412.inv()))
                // Every path out of this branch must reach endReplaceGroup, or the composer's
                // group stack is left unbalanced.
                composer.startReplaceGroup(groupKey)
                if (isTraceInProgress()) {
                    val traceSeed = TraceKey.value()
                    val nameMask = (1805995163.inv() and 0x6ba51dd3) or (1805983187.inv() and 0x6ba54c9b)
                    val nameSeed = SaltKey.value()
                    // Both the trace key and the short passed to the name codec come from runtime
                    // seeds combined with constant masks.
                    traceEventStart(
                        groupKey, changed,
                        ((-2025264545).inv() and traceSeed) or (traceSeed.inv() and 0x8748ea5f.toInt()),
                        TraceNameCodec.decode(
                            "",
                            ((nameSeed or nameMask) and (nameSeed.inv() or nameMask.inv())).toShort()
                        )
                    )
                }
                // align is a RowScope member, so it resolves only inside with(instance).
                val aligned = with(instance) { modifier.align(Alignment.CenterVertically) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The group is closed after the trace event ends, the reverse of the order in
                // which they were opened.
                composer.endReplaceGroup()
                return aligned
            }
            else -> return null
        }
    }
}
