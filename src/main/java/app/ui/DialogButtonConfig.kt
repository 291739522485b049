package app.ui

/** Texts of the dialog buttons on the push TAN screen. */
data class DialogButtonConfig(val positiveButtonText: String, val negativeButtonText: String)
