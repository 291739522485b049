package app.ui

// A dialog that can be dismissed.
interface DismissibleDialog {
    fun dismiss()
}
