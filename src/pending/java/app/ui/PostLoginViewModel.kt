/*
 * The check starts from init, so constructing the view model runs it. The Single's boolean becomes
 * a navigation direction, which is passed with navigationDirections to subscribeSingle. The
 * subscription is registered through addDisposable.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * After login, checks the stored login data with the repository and
 * navigates to the destination mapped from the result.
 */
class PostLoginViewModel constructor(
    handlerWrapper: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val repository: TanValidator2,
    private val loginData: LoginDataHolder
) : BaseViewModel(handlerWrapper, errorMapper),
    ChallengeListener {

    init {
        reload()
    }

    override fun hideProgress() {
    }

    private fun reload() {
        val data = loginData.loginData
        // Missing login data falls back to empty strings, so checkTan still runs.
        val loginNumber = data?.loginNumber ?: ""
        val pin = data?.pin ?: ""

        addDisposable(
            repository.checkTan(loginNumber, pin)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(::handleError)
                .map {
                    // True leads to set TAN; false picks biometric login only if data exists with
                    // useBiometric, otherwise plain login.
                    if (it) {
                        PostLoginViewModelDirections.startSetTanActivity(it)
                    } else {
                        if (data != null && data.useBiometric) {
                            PostLoginViewModelDirections.toLoginWithBiometricActivity()
                        } else {
                            PostLoginViewModelDirections.toLoginActivity()
                        }
                    }
                }
                .subscribeSingle(navigationDirections)
        )
    }
}
