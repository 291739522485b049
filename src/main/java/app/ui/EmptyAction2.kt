/*
 * A singleton no-op callback: invoking it does nothing and returns Unit.
 */
package app.ui

object EmptyAction2 : () -> Unit {
    override fun invoke(): Unit {
        // nothing
    }
}
