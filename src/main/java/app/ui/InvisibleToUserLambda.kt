/*
 * Marks a Compose semantics node as invisible to accessibility services, for use as a semantics
 * block. invoke and dispatch share one selector-based handler, and only one of its branches does
 * the work.
 */
package app.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

object InvisibleToUserLambda: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        handleInvoke(759499, receiver)
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleInvoke(i, *os)
    }
    @OptIn(ExperimentalComposeUiApi::class)
    private fun handleInvoke(i: Int, vararg os: Any?): Any? {
        // A zero divisor here would throw ArithmeticException before any branch runs.
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            4017 -> {
                // dispatch callers must pass the receiver as the first vararg element, or this
                // cast throws.
                val receiver = os[0] as SemanticsPropertyReceiver
                receiver.invisibleToUser()
                return Unit
            }
            else -> return null
        }
    }
}
