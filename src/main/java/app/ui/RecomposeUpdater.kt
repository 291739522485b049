/*
 * Composable callable that emits one Divider each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeUpdater(val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        Divider()
    }
}
