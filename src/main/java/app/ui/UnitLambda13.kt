/*
 * Singleton no-op lambda; invoking it has no effect.
 */
package app.ui

internal object UnitLambda13 : () -> Unit {
    override fun invoke() {
    }
}
