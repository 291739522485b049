package app.ui

object ErrorHandlerUtil {
    @JvmField
    var cachedValue: Double = 0.0

    @JvmStatic
    fun handleStatic(dispatchId: Int, vararg args: Any?): Any? {
        return when (dispatchId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            2 -> {
                // Only verifies the argument's type; nothing else is done with it
                args[0] as PostLoginState? as BusyStateSource?
                null
            }
            else -> null
        }
    }

    @JvmStatic
    fun handle(state: PostLoginState?) {
        handleStatic(224156, state)
    }
}
