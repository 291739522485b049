package app.ui

import kotlin.jvm.internal.Lambda

class DialogDismissAction(val dialog: BaseBottomSheetFragment2<*>) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = this.dispatch(419117, p1)

    // The handler is selected from the message id and a runtime key.
    fun dispatch(messageId: Int, vararg args: Any?): Any? =
        when (messageId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                dialog.dismiss()
                Unit
            }
            else -> null
        }
}
