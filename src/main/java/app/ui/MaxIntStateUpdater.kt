/*
 * Callable that keeps a Compose int state at the largest integer it has received.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

class MaxIntStateUpdater(
    private val stateHolder: MutableIntState
) : (Number) -> Unit {

    override fun invoke(
        value: Number
    ) {
        // Fractions are truncated, so 2.9 counts as 2.
        val intValue = value.toInt()

        if (intValue > stateHolder.intValue) {
            stateHolder.intValue = intValue
        }
    }
}
