/*
 * Wraps the view model as a (String) -> Unit, forwarding each string to submitActivationCode.
 */
package app.ui

class InputCallbackReference(
    private val holder: PhotoTanLoginViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        holder.submitActivationCode(p1)
    }
}
