/*
 * Adapts a list and a transform into a function from index to transformed element.
 */
package app.ui

class IndexedMapLambda<T, R>(
    private val transform: (T) -> R,
    private val list: List<T>,
) : (Int) -> R {
    /**
     * The transform runs again on every call, and an index outside the list throws.
     */
    override fun invoke(index: Int): R = transform(list[index])
}
