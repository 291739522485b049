/*
 * Function object returning the held WrappedException's string form on each call.
 */
package app.ui

internal class TitleSupplier(
        private val title: WrappedException): () -> String {

    override fun invoke(): String {
        return "" + title
    }
}
