package app.ui

/** The screen state of a one-button page: the primary button's CMS text. */
data class PrimaryButtonText(val text: String)
