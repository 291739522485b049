package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedContentLambda3(val itemPanelState: AccountDetails2, val modifier: Modifier, val content: (BaseConfig) -> Unit, val changedFlags: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the recorded changed and default flags
    override fun invoke(composerRef: Composer, flag: Int) {

        ActionColumn(itemPanelState, modifier, content, composerRef, updateChangedFlags(changedFlags or 1), defaultFlags)

    }
}
