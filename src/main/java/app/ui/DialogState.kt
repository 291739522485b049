package app.ui

/** A dialog button's role: the confirming default or the secondary (cancel) one (written from its callers). */
enum class DialogState {
    Default,
    Secondary,
}
