/*
 * Error callback that posts the failing contentId to the view model's _recipientName when dispatch
 * receives key 0xfb1.
 */
package app.ui

class ErrorMessagePoster(val viewModel: TransferViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        dispatch(0x520E1, p1)
    }

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? {
        when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
            0xfb1 -> {
                // A Throwable that is not a ContentIdError throws ClassCastException here.
                viewModel._recipientName.postValue((anyArgs[0] as ContentIdError).contentId)
                return Unit
            }
        }
        return null
    }
}
