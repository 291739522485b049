/*
 * Deferred call that passes the captured source to PhotoTanErrors.loadTanSingle on each invoke.
 */
package app.ui

class SourceValueLambda(
    private val source: PhotoTanErrors,
) : () -> Any {
    override fun invoke() = PhotoTanErrors.loadTanSingle(source)
}
