package app.ui

/** A dialog button's role: the confirming default or the secondary (cancel) one. */
enum class DialogState {
    Default,
    Secondary,
}
