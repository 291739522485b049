/*
 * Zero-argument function that returns whatever the loader's loadTanSingleAlt call returns.
 */
package app.ui

class ComponentLambda(private val loader: PhotoTanErrors) : Function0<Any?> {

    override fun invoke(): Any? {
        return this.loader.loadTanSingleAlt()
    }
}
