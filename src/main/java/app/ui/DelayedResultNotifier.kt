/*
 * Suspends for 300 ms, then calls the callback with the text state's value as read after the
 * delay, so later edits are included.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedResultNotifier(
    private val resultCallback: String.() -> Unit,
    private val textState: MutableState<String>
) {
    suspend fun execute() {
        delay(300L)
        resultCallback(textState.value)
    }
}
