/*
 * Bundles four strings: a headline, a description, and positive and negative button labels.
 */
package app.ui

data class AlertDialogParams(
    val headline: String,
    val description: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
) {
    companion object {
        const val ZERO = 0
    }
}
