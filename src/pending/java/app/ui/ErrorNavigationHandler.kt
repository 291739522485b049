package app.ui

import timber.log.Timber

class ErrorNavigationHandler(private val vm: LoginViewModel4) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (error is CodedError && vm.errorMapper.mapError(error.errorName).code == ErrorCode2.REDIRECT) {
            vm.navigation.isDataOneShot(
                RouteRequest.DEFAULTS.dispatch(error.errorName),
            )
        }

        Timber.e(error)
    }
}
