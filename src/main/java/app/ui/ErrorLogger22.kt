/*
 * Acts as a function object that hands a nullable Throwable to Timber's error log. invoke uses the
 * fixed index 203265, and logging happens only when that index reaches the 4017 branch.
 */
package app.ui

import timber.log.Timber

object ErrorLogger22 : (Throwable?) -> Unit {
    private fun handle(index: Int, vararg args: Any?): Any? {
        when (index % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4017 -> {
                val e = args[0] as Throwable?
                Timber.e(e)
                return Unit
            }
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    override fun invoke(e: Throwable?) {
        handle(203265, e)
    }
}
