/*
 * Implements AccountService by wrapping each operation in a deferred Rx Completable or Single
 * around a callable that receives this repository. Each public method passes a fixed selector to
 * dispatch. Dispatch picks the callable from the remainder of that selector against a value mixed
 * with SecureRandomSource's seed; an unmatched remainder yields null. Nothing runs until a
 * subscriber subscribes, because fromCallable defers the call.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single

class PhotoTanLoginRepository(
    @JvmField val photoTanInitializationUseCase: TanGateway2,
    @JvmField val isResetInProgressSubject2: ObservableState<String>,
    @JvmField val authState: AccountStore
) : AccountService {

    companion object {
        const val MAX_RETRIES = 8
    }

    @JvmField
    var accessToken: String? = null

    /**
     * Read once from the use case's last session when the repository is constructed; later
     * sessions are not picked up here.
     */
    @JvmField
    var sessionData: ClientConfig2 = photoTanInitializationUseCase.getLastSession()

    // Routes a call by its selector; unknown selectors yield null.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7807 -> Completable.fromCallable(
                StartActivationCallable(
                    this,
                    args[0] as String,
                    args[1] as String
                )
            )

            7919 -> Completable.fromCallable(CancelActivationCallable(this))

            7987 -> Single.fromCallable(LoadStateCallable(this))

            8057 -> Completable.fromCallable(ResetCallable(this))

            // The flag is captured when dispatch runs, not when the Completable is subscribed.
            8270 -> Completable.fromCallable(SetLoadingCallable(this, args[0] as Boolean))

            else -> null
        }
    }

    override fun reset() = dispatch(323533) as Completable

    override fun observeState(
    ) = dispatch(265349) as Single<PhotoTanState>

    override fun startActivation(
        totpSecret: String,
        resetCode: String
    ) = dispatch(381397, totpSecret, resetCode) as Completable

    override fun setLoading(
        isLoading: Boolean
    ) = dispatch(556202, isLoading) as Completable

    override fun cancelActivation(
    ) = dispatch(348301) as Completable

    // The old wallet's setting in the repository's preference (its qualifier is hidden): its language is read, and
    // clearing it drops the old wallet id.
    fun fetchLanguage(): Single<String> = Single.fromCallable { isResetInProgressSubject2.get() }

    fun clearWalletIdOld() = isResetInProgressSubject2.clear()
}
