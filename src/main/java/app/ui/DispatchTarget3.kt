package app.ui

interface DispatchTarget3 {
    fun signalReady(): Boolean

    /**
     * Runs the operation selected by [command] with [payload] as its arguments and returns its result.
     */
    fun dispatchCommand(command: Int, vararg payload: Any?): Any?
}
