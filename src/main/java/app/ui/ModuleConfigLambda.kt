/*
 * Turns a configuration callback into a no-argument function that always passes EmptySentinel2 to
 * it.
 */
package app.ui

class ModuleConfigLambda(private val configure: (BaseConfig) -> Unit) : () -> Unit {
    override fun invoke() {
        configure(EmptySentinel2)
    }
}
