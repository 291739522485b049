/*
 * Zero-argument supplier that returns PhotoTanErrors.createFallback() each time it is invoked.
 */
package app.ui

class DeferredValue(
    private val photoTanErrors: PhotoTanErrors
) : () -> Any? {
    override fun invoke(): Any? {
        return PhotoTanErrors.createFallback()
    }
}
