/*
 * A composable function object whose invoke emits one SpacerSlot.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentSetupLambda(
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        SpacerSlot()
    }
}
