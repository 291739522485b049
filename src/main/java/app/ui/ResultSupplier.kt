/*
 * Defers the call to loadTanSingle on the given source until invoked.
 */
package app.ui

class ResultSupplier(private val source: PhotoTanErrors) : () -> Any? {
    override fun invoke(): Any? = source.loadTanSingle()
}
