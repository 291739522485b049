/*
 * Zero-argument callback that calls onResume3 on the stored TransactionViewModel each time it
 * runs.
 */
package app.ui

class ReceiverFunctionReference2(
    private val host: TransactionViewModel
) : Function0<Unit> {
    override fun invoke() {
        host.onResume3()
    }
}
