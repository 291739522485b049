/*
 * Turns an item-based key lambda into an index-based one, and the index must be valid for items.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

internal class MonthItemsKey(private val key: Function1<@ParameterName(name = "item") Any, Any>, private val items: List<Any>): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
