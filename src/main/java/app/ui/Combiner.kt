package app.ui

interface Combiner
{
    fun combine(a: Boolean, b: Boolean): Boolean

    fun dispatch(opcode: Int, vararg args: Any?): Any?
}
