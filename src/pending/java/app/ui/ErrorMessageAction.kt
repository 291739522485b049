/*
 * Handles an error callback by posting the content id of a ContentIdError to the view model's
 * account number, but only when the key makes the id select handler 4017.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ErrorMessageAction(
    val viewModel: TransferViewModel
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = this.dispatch(419117, p1)

    // The handler is selected from the message id and a runtime key.
    fun dispatch(messageId: Int, vararg args: Any?): Any? {
        if (messageId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt()) != 4017) return null
        val error: Throwable? = args[0] as Throwable?
        val contentIdError: ContentIdError = error as ContentIdError
        viewModel.accountNumber.postValue(contentIdError.contentId)
        return Unit
    }
}
