/*
 * invoke routes through dispatch, and only key 0xfaf writes false. Compose readers of the state
 * then recompose; other keys return null.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Sets [visible] to false when invoked. */
class VisibilityToggle(val visible: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        dispatch(0xC9A39)
    }

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? = when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
        0xfaf -> {
            visible.value = false
            Unit
        }
        else -> null
    }
}
