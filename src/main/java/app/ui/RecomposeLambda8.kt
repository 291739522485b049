package app.ui

import androidx.compose.runtime.Composable

// Restarts the hint slot with the change flags of the original call.
class RecomposeLambda8(
    val changed: Int
) : @Composable () -> Unit {
    @Composable()
    override fun invoke() {
        HintSlot()
    }
}
