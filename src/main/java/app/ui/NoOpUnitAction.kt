/*
 * A single shared callback that does nothing when invoked.
 */
package app.ui

object NoOpUnitAction : () -> Unit {
    override fun invoke() {

    }
}
