/*
 * Contract for objects that answer integer-coded requests and report whether they are enabled.
 */
package app.ui

public interface Dispatchable {
    fun dispatch(code: Int, vararg args: Any?): Any?

    fun isEnabled(): Boolean
}
