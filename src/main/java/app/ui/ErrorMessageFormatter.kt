/*
 * Contract for turning a throwable into a possibly null message, plus dispatch by numeric code.
 */
package app.ui

interface ErrorMessageFormatter {
    fun formatError(e: Throwable): String?

    fun dispatch(i: Int, vararg args: Any?): Any?
}
