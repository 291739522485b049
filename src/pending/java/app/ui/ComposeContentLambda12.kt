package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that runs ProgressSpinner again when its recompose scope is invalidated.
class ComposeContentLambda12(
    private val size: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ProgressSpinner(size, composer, updateChangedFlags(changed or 1))
    }
}
