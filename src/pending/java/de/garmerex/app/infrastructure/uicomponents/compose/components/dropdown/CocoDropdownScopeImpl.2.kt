package de.garmerex.app.infrastructure.uicomponents.compose.components.dropdown

import androidx.compose.runtime.Composable

/**
 * Implementation of the [CocoDropdownScope] interface.
 * See [CocoDropdown]
 */
class CocoDropdownScopeImpl : CocoDropdownScope {
    /**
     * Text shown in the collapsed field; empty until set.
     */
    var collapsedText: String = ""
    /**
     * Items are kept in the order they were registered.
     */
    val items: MutableList<@Composable (onClose: () -> Unit) -> Unit> = mutableListOf()

    override fun item(
        content: @Composable (onClose: () -> Unit) -> Unit
    ) {
        // Appends without checking, so registering the same content twice shows it twice.
        items += content
    }
}
