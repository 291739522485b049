/*
 * Singleton callback that does nothing, for places needing a no-argument action.
 */
package app.ui

object NoOpAction7 : () -> Unit {
    override fun invoke() {}
}
