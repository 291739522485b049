/*
 * Gives the last index of the order's attachments, which is -1 when the list is empty.
 */
package app.ui

internal class LastIndexProvider3(private val o: PaymentOrder) : () -> Int {
    override fun invoke(): Int = o.attachments.lastIndex
}
