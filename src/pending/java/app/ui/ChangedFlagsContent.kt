@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart block: re-runs the placeholder with the recompose bit forced on.
class ChangedFlagsContent(
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unusedChanged: Int) {
        ActionBarContent.Placeholder(composer, updateChangedFlags(changedFlags or 0x01))
    }
}
