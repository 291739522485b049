/*
 * Handles a failure for MainViewModel2. It clears the loading flag and, when the error maps to the
 * expected category, emits navigation to an error flow. It then logs the throwable in every case.
 */
package app.ui

import androidx.navigation.NavDirections
import timber.log.Timber

class ErrorHandler2(
    val viewModel: MainViewModel2
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(817613, p1)

    fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
        return when (_opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4017 -> {
                val it = _args[0] as Throwable
                viewModel.isLoading.postValue(false)
                // Only ChainedRepositoryBase errors carry an errorName to map; other throwables
                // skip navigation and are only logged.
                if (it is ChainedRepositoryBase) {
                    val errorCategory = viewModel.errorMapper.mapError(it.errorName).category
                    if (errorCategory == ErrorCode2.EXPECTED) {
                        val navigation: EventStream<NavDirections> = viewModel.navigationEvents()
                        // The directions are built from the error name, with the other optional
                        // arguments left null or false.
                        val directions = FlowDirectionsFactory.createDirections(EdgeToEdgeLiveData.DEFAULTS, it.errorName, null, null, false, DefaultValue5.getDefaultIntValue() xor 0xfaf7fd2c.toInt(), null,)
                        // Mask 2 leaves the second argument at its default
                        EventStream.emit(navigation, directions, false, 2, null)
                    }
                }
                Timber.e(it)
                Unit
            }
            else -> null
        }
    }
}
