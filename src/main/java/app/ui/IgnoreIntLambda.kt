/*
 * Singleton Int callback that accepts a value and does nothing.
 */
package app.ui

object IgnoreIntLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
