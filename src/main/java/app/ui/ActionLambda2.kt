/*
 * Wraps a one-argument action as a no-argument callback that always passes EmptyOutcome.
 */
package app.ui

internal class ActionLambda2(private val action: Function1<BaseComponent, Unit>) : Function0<Unit> {
    override operator fun invoke() {
        action(EmptyOutcome)
    }
}
