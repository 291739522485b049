/*
 * Maps a position to a value by passing it and items[position] to transform.
 */
package app.ui

internal class IndexedItemMapper(
    private val transform: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Any, Any> {
    override fun invoke(index: Any): Any {
        // A non-Number index throws ClassCastException, and a fractional one is truncated, e.g.
        // 2.7 becomes 2.
        val intIndex = (index as Number).toInt()
        return transform(intIndex, items[intIndex])
    }
}
