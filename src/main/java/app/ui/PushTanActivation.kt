package app.ui

import io.reactivex.Completable

// Fetches an activation code for a token, runs the challenge step on it and then the clearing step.
class PushTanActivation(
    @JvmField val pushTanService: TanActivationService,
    @JvmField val settings: TokenStore,
    @JvmField val callback: ObservableState<String>,
    @JvmField val challengeSource: AccountRepository2
) : CompletableProvider3 {

    companion object {
        const val ZERO_FLAG = 0

        // The first parameter of applyOptions keeps its default value.
        @JvmStatic
        fun notifyUser(pushTanActivation: PushTanActivation, token: String) {
            ConfigUpdater.applyOptions(
                pushTanActivation.settings, "",
                token + SuffixDecoder.decode("", (DispatchSeed.value() xor 0x5f46.inv()).toShort()),
                true, 1, null
            )
        }

        @JvmStatic
        fun activateFor(pushTanActivation: PushTanActivation, token: String): Completable {
            return pushTanActivation.pushTanService
                .fetchActivationCode(token)
                .flatMapCompletable(SendChallengeAction(pushTanActivation, token))
                .andThen(TokenClearCompletable(pushTanActivation, token))
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = null

    // Errors of the account step are swallowed.
    override fun toCompletable(): Completable {
        return challengeSource
            .loadAccounts()
            .flatMapCompletable(AccountSyncAction(this))
            .onErrorComplete()
    }

    private fun activateInternal(s: String): Completable {
        return pushTanService
            .fetchActivationCode(s)
            .flatMapCompletable(SendChallengeAction(this, s))
            .andThen(TokenClearCompletable(this, s))
    }
}
