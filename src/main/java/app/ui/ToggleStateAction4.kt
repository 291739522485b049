/*
 * Each invocation flips the held Compose boolean state, so true becomes false and false becomes
 * true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ToggleStateAction4(val state: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val newState = !state.value
        state.value = newState
    }
}
