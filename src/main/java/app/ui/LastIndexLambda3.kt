/*
 * Supplies the last index of the order's attachments, or -1 when empty.
 */
package app.ui

class LastIndexLambda3(
    private val list: PaymentOrder,
) : () -> Int {
    override fun invoke(): Int {
        return list.attachments.lastIndex
    }
}
