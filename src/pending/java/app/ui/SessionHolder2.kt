package app.ui

internal interface SessionHolder2 {
    fun isReady(): Boolean
    fun getSession(): ActionType
    fun setSession(value: ActionType): Unit
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
