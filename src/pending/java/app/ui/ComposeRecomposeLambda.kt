package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that runs PreviewBoxQuinary again when its recompose scope is invalidated.
class ComposeRecomposeLambda(
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PreviewBoxQuinary(composer, updateChangedFlags(flags or 1))
    }
}
