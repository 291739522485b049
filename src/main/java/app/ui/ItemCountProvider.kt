/*
 * Reports the current size of a content list each time it is invoked.
 */
package app.ui

private class ItemCountProvider(private val items: List<ContentEntry>) : () -> Int {

    override fun invoke(): Int {
        return items.size
    }
}
