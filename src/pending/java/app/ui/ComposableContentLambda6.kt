package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda6(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    // Re-runs ActionButton on recomposition with the force bit set in its changed flags
    override fun invoke(composer: Composer, force: Int) =
        ActionButton(modifier, onClick, composer, updateChangedFlags(changed or 1))
}
