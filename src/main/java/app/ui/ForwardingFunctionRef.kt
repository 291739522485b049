package app.ui

/**
 * Function reference that passes a string to [LoginViewModel11.setInputValue] on its bound receiver.
 */
class ForwardingFunctionRef(
    private val target: Any?
) : Function1<String, Unit> {

    override fun invoke(stringValue: String) = dispatch(20621, stringValue).let {}

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val invs = 0xda69ca01.toInt() xor DispatchKey.value()

        if (selector % invs != 4017) return null

        val stringValue = args[0] as String
        (target as LoginViewModel11).setInputValue(stringValue)
        return Unit
    }
}
