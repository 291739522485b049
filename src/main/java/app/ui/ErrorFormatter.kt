package app.ui

// The text shown for a backend error code carried by an exception or its cause, null for other errors.
interface ErrorFormatter {
    fun formatError(e: Throwable, debug: Boolean): String?

    fun dispatch(i: Int, vararg args: Any?): Any?
}
