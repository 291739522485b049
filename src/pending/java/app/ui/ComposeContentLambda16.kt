package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeContentLambda16(private val changedBits: Int) : (Composer, Int) -> Unit {
    /**
     * Incoming flags are ignored; for example, stored bits 6 become 7.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Restarts the composable with the force-recompose bit set.
        AnimatedButtonWrappers.EmptyPlaceholder(composer, updateChangedFlags(changedBits or 1))
    }
}
