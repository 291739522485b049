/*
 * Function object that defers calling loadTanSingleAlt on the held PhotoTanErrors until invoked.
 */
package app.ui

class ResolveOwnerLambda(photoTanErrors : PhotoTanErrors) : () -> Any?{
    val handler: PhotoTanErrors
    init {
        this.handler = photoTanErrors
    }
    override fun invoke(): Any {
        return this.handler.loadTanSingleAlt()
    }
}
