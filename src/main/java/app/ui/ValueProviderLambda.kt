/*
 * Wraps a PhotoTanErrors as a no-argument function. It returns the result of loadTanSingleAlt() on
 * the matching remainder, and null otherwise.
 */
package app.ui

class ValueProviderLambda(val value: PhotoTanErrors) : () -> Any? {
    override fun invoke(): Any? = compute(784403)

    private fun compute(i: Int, vararg args: Any?): Any? =
        when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> value.loadTanSingleAlt()
            else -> null
        }

    fun dispatch(i: Int, vararg args: Any?): Any? = compute(i, *args)
}
