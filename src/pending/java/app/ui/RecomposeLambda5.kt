package app.ui

import androidx.compose.runtime.Composable

class RecomposeLambda5(
    @JvmField val state: TanStateHolder,
    @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        ViewModelScreen(state = state)
    }
}
