/*
 * A singleton no-argument callback whose invocation does nothing.
 */
package app.ui

internal object EmptyUnitLambda4 : () -> Unit {
    override fun invoke() {
    }
}
