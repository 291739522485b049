/*
 * A no-argument function object whose call does nothing and returns Unit.
 */
package app.ui

internal object EmptyAction5 : Function0<Unit> {

    override fun invoke() {
        return Unit
    }
}
