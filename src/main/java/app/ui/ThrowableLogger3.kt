package app.ui

import timber.log.Timber

object ThrowableLogger3 : (AppException) -> Unit {
    private fun handle(index: Int, vararg args: Any?): Any? {
        // The branch is picked by the index reduced by a runtime key.
        when (index % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4017 -> {
                val error = args[0] as AppException
                Timber.e(error)
                return Unit
            }
        }
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = handle(index, *args)

    override fun invoke(error: AppException) = handle(203265, error) as Unit
}
