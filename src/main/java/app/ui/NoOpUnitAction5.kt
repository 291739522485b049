/*
 * Shared function object that does nothing when invoked and returns Unit.
 */
package app.ui

class NoOpUnitAction5 : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val INSTANCE = NoOpUnitAction5()
    }
}
