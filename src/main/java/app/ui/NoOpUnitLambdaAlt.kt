/*
 * An empty no-argument callback: invoking it has no effect.
 */
package app.ui

object NoOpUnitLambdaAlt : Function0<Unit> {
    override fun invoke() {}
}
