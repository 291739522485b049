/*
 * Turns an optional Int callback into a no-argument action with a fixed index.
 */
package app.ui

internal class IndexedCallback(
    private val base: ((Int) -> Unit)?, private val idx: Int
) : () -> Unit {

    override fun invoke() {
        base?.invoke(idx)
    }
}
