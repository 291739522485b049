/*
 * Calls loadTanSingleOnIo on the given PhotoTanErrors each time it is invoked.
 */
package app.ui

class ValueProvider(
    private val source: PhotoTanErrors
) : () -> Any? {

    override fun invoke(): Any? = source.loadTanSingleOnIo()
}
