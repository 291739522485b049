/*
 * Contract exposing an enabled flag, plus dispatch by numeric code.
 */
package app.ui

interface StatusCheck {
    fun isEnabled(): Boolean

    fun dispatch(i: Int, vararg args: Any?): Any?
}
