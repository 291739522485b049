/*
 * Zero-argument function that delegates to PhotoTanErrors.loadTanSingle with the held target.
 */
package app.ui

class ForwardingSupplier(val target: PhotoTanErrors) : () -> Any? {
    override fun invoke(): Any? {
        return PhotoTanErrors.loadTanSingle(target)
    }
}
