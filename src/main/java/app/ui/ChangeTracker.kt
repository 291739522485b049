package app.ui

/** The two actions of the customer service column. */
interface ChangeTracker {
    fun dispatchCancel()

    fun dispatchConfirm()
}
