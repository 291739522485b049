package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Suspend block that stores the value in the state.
class StateSetterCoroutine(
    val state: MutableState<Any?>,
    val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        state.value = value
    }
}
