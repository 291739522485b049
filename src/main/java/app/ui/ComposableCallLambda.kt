package app.ui

import androidx.compose.runtime.Composable

// Restart lambda for ToggleRow.TitleSubtitle(label, hint, enabled), forcing the first changed bit.
class ComposableCallLambda(
    @JvmField val label: String,
    @JvmField val hint: String,
    @JvmField val enabled: Boolean,
    @JvmField val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        TitleSubtitle(label, hint, enabled)
    }
}
