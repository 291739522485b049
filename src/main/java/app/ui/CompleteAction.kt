/*
 * Wraps a completion callback as a no-argument function that, on the matching dispatch branch,
 * passes EmptyMarker14 to it.
 */
package app.ui

class CompleteAction(
    val onComplete: (BaseComponent) -> Unit
) : (() -> Any?) {
    override fun invoke(): Any? = dispatch(236471)

    fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
        return when (_opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4015 -> onComplete.invoke(EmptyMarker14)
            else -> null
        }
    }
}
