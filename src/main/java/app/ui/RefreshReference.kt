/*
 * No-argument callback that forwards each call to the receiver's onBackPressed.
 */
package app.ui

class RefreshReference(
    private val receiver: TanViewModel5
) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }

}
