package app.ui

/**
 * Maps an index to the transformed item at that position.
 */
class ItemTransformLambda(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
