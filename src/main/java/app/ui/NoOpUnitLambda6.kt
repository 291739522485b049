/*
 * Does nothing when invoked, serving wherever a no-argument callback is required.
 */
package app.ui

object NoOpUnitLambda6 : Function0<Unit> {
    override fun invoke() {}
}
