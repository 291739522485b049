/*
 * Error callback that sets the owner's buttonEnabled flag back to true on any failure.
 */
package app.ui

@Suppress("UNUSED")
class ErrorFlagSetter(val owner: TanConfirmViewModel) : (Throwable) -> Any? {
    override fun invoke(error: Throwable) {
        owner.buttonEnabled = true
    }
}
