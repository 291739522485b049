/*
 * Singleton callback that does nothing when invoked.
 */
package app.ui

private object UnitAction2 : () -> Unit {
    override fun invoke() {
    }
}
