/*
 * A no-argument callback that sets the captured Compose MutableState to false; calling it again
 * leaves the state false.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ResetStateLambda(
    @JvmField val state: androidx.compose.runtime.MutableState<Boolean>
) : Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        state.value = false
    }
}
