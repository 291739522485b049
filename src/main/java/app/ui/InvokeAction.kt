/*
 * A no-argument function that returns PhotoTanErrors.loadTanSingle(owner) when dispatch's
 * remainder is 4015, and null otherwise.
 */
package app.ui

class InvokeAction(val owner: PhotoTanErrors) : () -> Any? {
    override fun invoke(): Any? {
        return dispatch(460625)
    }

    fun dispatch(id: Int, vararg args: Any): Any? {
        return when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> PhotoTanErrors.loadTanSingle(owner)
            else -> null
        }
    }
}
