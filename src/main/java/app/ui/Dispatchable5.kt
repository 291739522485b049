/*
 * Generic dispatcher keyed by an integer opcode, with a reset.
 */
package app.ui

interface Dispatchable5 {
    fun dispatch(opCode: Int, vararg args: Any?): Any?

    fun reset()
}
