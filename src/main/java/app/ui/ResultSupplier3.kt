/*
 * When invoked, returns the result of PhotoTanErrors.loadTanSingleOnIo for the held source. A
 * selector that matches no branch yields null.
 */
package app.ui

class ResultSupplier3(val source: PhotoTanErrors) : () -> Any? {
    override fun invoke(): Any? = dispatch(336095)

    fun callWith(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                return PhotoTanErrors.loadTanSingleOnIo(source)
            }
        }
        return null
    }
}
