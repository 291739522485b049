/*
 * Wraps a BinaryPayload in a new DelegatingStream through a static factory.
 */
package app.ui

object EntryFactory {
    @JvmStatic
    fun create(body: BinaryPayload): DelegatingStream {
        return DelegatingStream(body)
    }
}
