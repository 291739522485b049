/*
 * Picks the screen to open after login as a deferred Single of NavDirections. Without the
 * challenge flag it always targets the photoTAN data input screen. With the flag it asks the push
 * TAN repository for a pending challenge. If one exists, its TAN data is submitted and the result
 * routes to the push challenge preview; otherwise it falls back to data input.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.Single

/**
 * Navigates to the appropriate screen after login.
 */
class PhotoTanLoginNavigator(
    private val pushTanChallengeRepository: PushTanChallengeSource,
    private val log: Combiner
) : LoginNavigator {

    companion object {
        @JvmStatic fun decode(vararg args: Any?): String = ""
        @JvmStatic fun decodeString(vararg args: Any?): String = ""
        internal const val NO_FLAGS: Int = 0
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    override fun navigateAfterLogin(
        postLoginData: PostLoginData,
        contextParameters: Purpose,
        challenge: Boolean
    ): Single<NavDirections> =
        if (challenge) {
            // A failed lookup becomes an empty result, so errors here lead to the data input
            // screen instead of failing the Single.
            pushTanChallengeRepository.getPendingChallengeWithCache()
                .onErrorReturn { Result.success(null) }
                .flatMap { accountChallengeResult ->
                    log.d(
                        "LoginProcessor",
                        "PushTAN: Chose account with pushtan challenge: ${accountChallengeResult.getOrNull()?.userName}" +
                                " - msgCode: ${accountChallengeResult.getOrNull()?.msgCode}"
                    )
                    val accountChallenge = accountChallengeResult.getOrNull()
                    if (accountChallenge != null) {
                        // doOnError only logs, so a failed submission still reaches the
                        // subscriber, with no fallback screen.
                        pushTanChallengeRepository.submitTanDateWithCache(accountChallenge.userName, accountChallenge)
                            .doOnError { log.e("LoginProcessor", "PushTAN: Error while trying to pull pushtan challenge data!") }
                            .map {
                                // The user name comes from the submitted result, not from the
                                // original challenge.
                                LoginFragmentDirections.actionLoginToPushTanChallengeDataPreviewFragment(
                                    it.userName, it
                                )
                            }
                    } else {
                        Single.fromCallable { LoginFragmentDirections.actionLoginToPhotoTanDataInputFragment(postLoginData, contextParameters) }
                    }
                }
        } else {
            // fromCallable builds the directions only when the Single is subscribed.
            Single.fromCallable {
                LoginFragmentDirections.actionLoginToPhotoTanDataInputFragment(postLoginData, contextParameters)
            }
        }

}
