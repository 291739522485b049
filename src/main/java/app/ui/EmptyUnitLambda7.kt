/*
 * Singleton no-argument callback whose invoke does nothing, serving as a no-op.
 */
package app.ui

object EmptyUnitLambda7 : () -> Unit {
    override fun invoke() {
    }
}
