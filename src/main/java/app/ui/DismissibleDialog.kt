package app.ui

// Written from DismissLambda, its one caller: a dialog that can be dismissed.
interface DismissibleDialog {
    fun dismiss()
}
