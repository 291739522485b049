/*
 * Reads items at the given numeric index, discards the element, and always returns null.
 */
package app.ui

class ListItemAccessor2(
    @JvmField val items: List<*>
) : ((Any?) -> Any?) {
    override fun invoke(
        value: Any?
    ): Nothing? {
        items.get((value as Number).toInt())
        return null
    }
}
