/*
 * No-argument callback whose invocation returns immediately with no effect.
 */
package app.ui

internal object UnitAction16 : () -> Unit {
    override fun invoke() {
        return
    }
}
