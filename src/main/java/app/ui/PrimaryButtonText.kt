package app.ui

/** The screen state of a one-button page: the primary button's CMS text (written from ReactivationRequestViewModel and UiStateHolder3). */
data class PrimaryButtonText(val text: String)
