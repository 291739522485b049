package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContentLambda15(
    private val modifier: Modifier,
    private val state: OmnichannelViewState,
    private val enabled: Boolean,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    // Re-runs the composable with the captured arguments when its scope recomposes.
    override fun invoke(composer: Composer, flags: Int) {
        CardWithActions(modifier, state, enabled, onConfirm, onCancel, composer, updateChangedFlags(changed or 1), defaults)
    }
}
