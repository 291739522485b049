package app.ui

/** A class whose operations go through one dispatch entry. */
interface DispatchBase {
    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
