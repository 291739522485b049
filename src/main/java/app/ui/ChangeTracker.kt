package app.ui

/** The two actions of the customer service column (written from BindColumnContent, which binds them once). */
interface ChangeTracker {
    fun dispatchCancel()

    fun dispatchConfirm()
}
