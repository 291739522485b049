/*
 * Supplies, on demand, the text PhotoTanErrors.resolve gives for the held error.
 */
package app.ui

class ResultSupplier2(private val source: PhotoTanErrors) : () -> String {
    override fun invoke(): String {
        return PhotoTanErrors.resolve(source)
    }
}
