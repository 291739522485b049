/*
 * Holds the arguments for an item list and renders that list when invoked as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

class ChoiceContent(
    private val text: String,
    private val items: List<MenuItem4>,
    private val onSelected: (String) -> Unit,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        ItemList(text = text, items = items, onSelected = onSelected)
    }
}
