/*
 * Callback that does nothing, reused through one static instance.
 */
package app.ui

internal class NoOpAction21 : Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance: NoOpAction21 = NoOpAction21()
    }
}
