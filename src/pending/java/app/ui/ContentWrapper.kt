package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentWrapper(
    private val state: ChallengeStateHolder,
    private val flags: Int
) : (Composer, Int) -> Unit {
    // Restarts the preview with the captured flags, forcing the recompose bit.
    override fun invoke(composer: Composer, changed: Int) {
        ResponsiveLayoutKt.PreviewWithState(state, composer, updateChangedFlags(flags or 1))
    }
}
