/*
 * Shared boolean callback that ignores its argument and does nothing.
 */
package app.ui

object BooleanConsumer2 : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // No-op
    }
}
