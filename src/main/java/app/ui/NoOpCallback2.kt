/*
 * Singleton () -> Unit with an empty invoke; calling it has no effect.
 */
package app.ui

internal object NoOpCallback2 : () -> Unit {
    override fun invoke() {

    }
}
