/*
 * Singleton () -> Unit whose invocation has no effect at all.
 */
package app.ui

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
