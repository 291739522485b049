/*
 * Each call resolves the stored key through owner.callback and returns the result.
 */
package app.ui

class DelegatingInvoker(
    val owner: EventHandler,
    val key: HttpResponseData,
) : () -> Any? {
    override fun invoke(): Any? {
        return owner.callback.resolve(key)
    }
}
