/*
 * Declares a yes-or-no test on a CharSequence, plus a cookie-keyed dispatch entry.
 */
package app.ui

interface StringChecker2 {
    fun accepts(value: CharSequence): Boolean
    fun dispatch(cookie: Int, vararg args: Any?): Any?
}
