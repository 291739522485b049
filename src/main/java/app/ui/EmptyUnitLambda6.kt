/*
 * A callback that takes no arguments, does nothing and returns Unit.
 */
package app.ui

class EmptyUnitLambda6 : Function0<Unit> {

    override fun invoke() {}
}
