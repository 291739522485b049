package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentSetupLambda(
    private val flags: Int
) : (Composer, Int) -> Unit {
    // Restarts the slot with the captured change flags, forcing recomposition
    override fun invoke(composer: Composer, changed: Int): Unit =
        AnimatedButtonWrappers.SpacerSlot(composer, updateChangedFlags(flags or 1))
}
