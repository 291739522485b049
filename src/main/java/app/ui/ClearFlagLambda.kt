/*
 * Callable that sets the held boolean state to false whenever invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ClearFlagLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = false }
}
