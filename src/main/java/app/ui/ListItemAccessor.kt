/*
 * Looks up the element at the numeric index and returns null; a non-number argument or an
 * out-of-range index throws.
 */
package app.ui

private class ListItemAccessor(private val list: List<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        list[(p1 as Number).toInt()]
        return null
    }
}
