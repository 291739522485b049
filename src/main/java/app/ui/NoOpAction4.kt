/*
 * Supplies a shared zero-argument callback that does nothing when invoked.
 */
package app.ui

class NoOpAction4 : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val instance: Function0<Unit> = NoOpAction4()
    }
}
