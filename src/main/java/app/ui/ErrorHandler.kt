/*
 * Handles failures from the login view model. App and activation errors post navigation to an
 * error screen with a decoded message. Any other throwable is only logged, with no navigation.
 */
package app.ui

import timber.log.Timber

class ErrorHandler(
    private val viewModel: LoginViewModel11
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.run {
            when (e) {
                is AppException, is DefaultActivationError -> {
                    navigationDirections.postData(
                        PhotoTanDirections().openErrorDirections(
                            StringDecoder4.decodeString(
                                "",
                                (XorSeed.value() xor 0x3a14).toShort(),
                                (XorSeed.value() xor 0x215).toShort()
                            )
                        )
                    )
                }
                else -> {
                    // Unrecognised errors leave the current screen as it is.
                    Timber.e(e)
                }
            }
        }
    }

}
