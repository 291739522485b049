/*
 * Adapts an item-based content type lambda to the index-based form a lazy grid asks for, by
 * looking up items[index].
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

internal class MonthItemsContentType(
    private val contentType: Function1<@ParameterName(
        name = "item"
    ) Any, Any>, private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
