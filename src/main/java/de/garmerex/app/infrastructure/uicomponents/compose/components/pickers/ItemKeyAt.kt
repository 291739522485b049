/*
 * Looks up the item at index and returns its key; index must be in range.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

internal class ItemKeyAt(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
