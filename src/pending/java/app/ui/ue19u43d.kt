/*
 * Passes each LabelledCode, together with the stored view model, to
 * PhotoTanLoginViewModel.handleResult through the same cookie switch. Only a remainder of 4017
 * forwards it, and any other remainder returns null without calling the handler.
 */
package app.ui

/**
 * Forwards each received value to the view model's result handler.
 */
class ActionInvoker4(val handler: PhotoTanLoginViewModel) : (LabelledCode) -> Unit {
    override fun invoke(label: LabelledCode) {
        handleAction(219869, label)
    }

    /**
     * args[0] must be a LabelledCode or the cast throws.
     */
    fun dispatch(cookie: Int, vararg args: Any?): Any? {
        return handleAction(cookie, *args)
    }

    private fun handleAction(cookie: Int, vararg args: Any?): Any? =
        when (cookie % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val result = args[0] as LabelledCode
                PhotoTanLoginViewModel.handleResult(handler, result)
                Unit
            }

            else -> null
        }
}
