package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedContentLambda5(
    @JvmField val state: NamedTarget,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, unused: Int) {
        PageScreen(
            state,
            modifier,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            changedFlags,
        )
    }
}
