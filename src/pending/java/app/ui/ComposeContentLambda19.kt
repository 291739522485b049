/*
 * Stores the arguments for one accountCard call so it can be run later as a composable function.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda19(
    private val modifier: Modifier,
    private val state: PaymentOrder,
    private val index: Int,
    private val enabled: Boolean,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) {
    /**
     * Because invoke is composable, it can only be called during composition.
     */
    @Composable
    operator fun invoke() {
        // Only these five stored values are passed on to accountCard.
        accountCard(modifier = modifier, state = state, index = index, enabled = enabled, onValueChange = onValueChange)
    }
}
