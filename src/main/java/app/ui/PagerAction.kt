/*
 * Declares an enabled check plus a call taking an index and varargs.
 */
package app.ui

interface PagerAction {
    fun isEnabled(): Boolean
    fun invokeSwitch(index: Int, vararg args: Any?): Any?
}
