package app.ui

interface Dispatcher2 {

    fun isReady2(): Boolean

    /**
     * Runs the call selected by [index] with the given [params].
     */
    fun dispatch(index: Int, vararg params: Any?): Any?
}
