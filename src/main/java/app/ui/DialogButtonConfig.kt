package app.ui

/** Texts of the dialog buttons on the push TAN screen (written from its callers: PushTanViewModel, ActivationViewModel4). */
data class DialogButtonConfig(val positiveButtonText: String, val negativeButtonText: String)
