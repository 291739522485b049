@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ScreenContentLambda12(
    val state: NavConstants2,
    val flags: Int
) : Lambda<Any?>(arity()), (Composer, Int) -> Any? {

    override fun invoke(composer: Composer, changed: Int): Any? = dispatch(28924, composer, changed)

    fun dispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
        4018 -> {
            val composer = a[0] as Composer
            IconImage(state, composer, updateChangedFlags(flags or 1))
            Unit
        }
        else -> null
    }

    companion object {
        // The arity is derived from a key read at runtime.
        private fun arity(): Int = ArityKey.value() xor 0x234e4c38
    }
}
