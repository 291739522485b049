/*
 * Captures a confirmation flag and a message so that an optional callback can later be run with no
 * arguments.
 */
package app.ui

class ResultNotifier(
    private val callback: ((Boolean, String) -> Unit)?,
    private val confirmed: Boolean,
    private val message: String,
): () -> Unit {

    override fun invoke() {
        // Does nothing when no callback was given.
        callback?.invoke(confirmed, message)
    }
}
