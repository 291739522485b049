/*
 * Turns a per-item content-type lambda into an index lookup; index must lie within items.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

internal class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
