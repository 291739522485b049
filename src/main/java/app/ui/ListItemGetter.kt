/*
 * Looks up a position in a list and always returns null.
 */
package app.ui

class ListItemGetter(
    private val items: List<Any?>
) : (Int) -> Nothing? {

    override fun invoke(index: Int): Nothing? {
        // The element is read only for the bounds check. An index outside the list throws
        // IndexOutOfBoundsException.
        items[index]
        return null
    }
}
