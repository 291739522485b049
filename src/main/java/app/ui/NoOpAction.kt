/*
 * Singleton () -> Unit whose invoke does nothing, for callbacks needing no action.
 */
package app.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
