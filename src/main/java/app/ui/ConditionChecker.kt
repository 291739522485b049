/*
 * Declares a validity check plus a dispatch entry keyed by an integer id that takes any arguments.
 */
package app.ui

interface ConditionChecker {

    fun isValid(): Boolean

    fun dispatch(
        id: Int,
        vararg args: Any?,
    ): Any?
}
