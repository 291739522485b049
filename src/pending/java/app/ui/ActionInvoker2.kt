/*
 * Wraps a ValueFactory as a no-argument function that returns whatever ValueFactory.create
 * produces for it.
 */
package app.ui

class ActionInvoker2(
    private val factory: ValueFactory,
): () -> Any? {

    override fun invoke(): Any? {
        return ValueFactory.create(factory)
    }
}
