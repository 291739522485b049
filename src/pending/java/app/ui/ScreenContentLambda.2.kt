package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs LayoutWithSelection with the captured arguments when its scope recomposes.
internal class ScreenContentLambda(
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val content: (Modifier, Composer, Int) -> Unit,
    private val changed: Int,
    private val defaults: Int
) :(Composer, Int) -> Unit{
    override fun invoke(composer: Composer, force: Int) {
        LayoutWithSelection(modifier, enabled, checked, content, composer, updateChangedFlags(changed or 1), defaults)
    }

}
