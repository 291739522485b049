/*
 * Shared no-argument callback whose invoke does nothing and returns Unit.
 */
package app.ui

object EmptyUnitLambda3 : () -> Unit {
    override fun invoke() {}
}
