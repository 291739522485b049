/*
 * Returns the last attachment index of a PaymentOrder, or -1 when there are none.
 */
package app.ui

class LastIndexProvider(
    private val listHolder: PaymentOrder
) : () -> Int {

    override fun invoke(): Int = listHolder.attachments.lastIndex
}
