/*
 * Function object that yields a Single from the view model. invoke passes a fixed seed to
 * dispatch, whose matching case returns viewModel.loadTanSingle(); any other remainder gives null.
 */
package app.ui

class DelegatingAction2(
    val viewModel: PhotoTanErrors
) : () -> io.reactivex.Single<*> {
    override fun invoke(): io.reactivex.Single<*> =
        this.dispatch(
            402511
        ) as io.reactivex.Single<*>

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return dispatchInner(seed, *args)
    }

    // Runs the case picked by the seed modulo the keyed divisor.
    private fun dispatchInner(seed: Int, vararg args: Any?): Any? {
        when (seed % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return viewModel.loadTanSingle()
            else -> return null
        }
    }
}
