/*
 * Singleton no-argument function that does nothing, for use where a () -> Unit callback is
 * required.
 */
package app.ui

object EmptyAction12 : () -> Unit {
    override fun invoke() {}
}
