/*
 * A no-op Function0 whose invoke does nothing and returns Unit.
 */
package app.ui

object UnitProvider2 : Function0<Unit> {
    override fun invoke() {
        Unit
    }
}
