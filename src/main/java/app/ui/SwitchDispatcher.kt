/*
 * Contract for dispatching a call by integer key with variadic arguments.
 */
package app.ui

interface SwitchDispatcher {

    fun dispatch(key: Int, vararg params: Any?): Any?

    fun isActive5(): Boolean


}
