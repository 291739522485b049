/*
 * String callback that shows the message through ActivationFragment11.showMessage on the stored
 * receiver. This happens only for dispatch key 0xfb1.
 */
package app.ui

class MessageForwarder(val receiver: ActivationFragment11) : (String) -> Unit {

    override fun invoke(p1: String) {
        dispatch(0x603E3, p1)
    }

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? {
        when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
            0xfb1 -> {
                ActivationFragment11.showMessage(receiver, anyArgs[0] as String)
                return Unit
            }
        }
        return null
    }
}
