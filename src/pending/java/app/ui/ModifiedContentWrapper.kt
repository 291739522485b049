@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart block: re-runs the list item with its captured arguments.
class ModifiedContentWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val label: String,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ListItemRow.ListItem(
            modifier, enabled, selected, label, content, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
