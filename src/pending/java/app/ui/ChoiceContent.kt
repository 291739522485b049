package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ChoiceContent(
    private val text: String,
    private val items: List<MenuItem4>,
    private val onSelected: (String) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ItemList(
            text = text,
            items = items,
            onSelected = onSelected,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
