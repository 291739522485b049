package app.ui

/**
 * Declares an id-and-arguments dispatch entry plus a boolean check.
 */
interface Dispatcher5 {
    fun dispatch(flags: Int, vararg args: Any?): Any?

    fun accepts(flag: Boolean): Boolean
}
