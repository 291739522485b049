package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableRowLambda(
    val modifier: Modifier?,
    val enabled: Boolean,
    val checked: Boolean,
    val content: RowScope.(Composer?, Int) -> Unit,
    val changedFlags: Int,
    val bits: Int
) : Function2<Composer?, Int, Unit> {

    // Re-invokes the composable with the captured arguments on recomposition
    override fun invoke(p1: Composer?, p2: Int) {
        EntryRenderers.themedBox(modifier, enabled, checked, content, p1, updateChangedFlags(changedFlags or 0x1), bits)
    }
}
