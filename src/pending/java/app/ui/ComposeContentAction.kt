package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeContentAction(
    private val content: NavConstants2,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") unusedChanged: Int) {
        content.IconSlot(composer, updateChangedFlags(changedFlags or 0x1))
    }
}
