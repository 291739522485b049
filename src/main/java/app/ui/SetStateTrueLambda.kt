/*
 * Zero-argument callback that sets a boolean state to true, so repeated calls leave it true.
 */
package app.ui

import androidx.compose.runtime.MutableState

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SetStateTrueLambda(
    private val state: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
