/*
 * Raises a MutableIntState to each larger value passed in, so it holds the running maximum.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

class MaxIntStateUpdater2(
    private val state: MutableIntState
) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        if (i > state.intValue) {
            state.intValue = i
        }
    }
}
