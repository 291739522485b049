/*
 * Zero-argument function object: invoke and dispatch both call run, which returns Unit only when
 * the seed modulo a SecureRandomSource-derived divisor equals 4015, otherwise null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object NoOpLambda3 : Lambda<Unit>(0), Function0<Unit> {
    private fun run(seed: Int, vararg args: Any?): Any? {
        when (seed % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return Unit
            else -> return null
        }
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return run(seed, *args)
    }

    override fun invoke() {
        run(817611)
    }
}
