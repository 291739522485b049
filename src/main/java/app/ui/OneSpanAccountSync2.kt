/*
 * Clears locally held OneSpan account state in a background Completable when the token store has a
 * stored key but no entry for it. The instance and companion dispatch methods each pick a branch
 * from a remainder of the given code. The public helpers pass fixed codes to them and cast
 * whatever comes back. The instance branch loads accounts and runs a preparation step through the
 * companion. It then empties the cached list, notifies the repository and clears settings and the
 * old wallet id, in that order.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.schedulers.Schedulers

class OneSpanAccountSync2(
    context: Context,
    val store: TokenStore,
    private val repository: AccountRepository2,
    val tokenProvider: PhotoTanLoginRepository,
    private val settings: OneSpanAccountRegistrar,
    val idSource: ObservableState<String>,
) : Dispatchable3 {
    /**
     * Set from the loaded list before preparation and reset to empty once preparation has finished
     * or failed.
     */
    private var accounts: List<OneSpanAccount> = emptyList()
    private val cache: MutableMap<String, String> = mutableMapOf()

    /**
     * The preferences are built only on first read, through the companion branch that returns
     * prefsLazy.value.
     */
    private val prefsLazy = lazy {
        PreferencesFactory(context).invoke()
    }

    /**
     * Returns a Completable from the matching branch, or null for a code that matches no branch.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The operation is chosen by the remainder of the given code
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            8136 -> {
                val salt = CipherSeed.value() xor 0x411608f9
                val key = StringDecoderC.decodeStringC(
                    "",
                    (CipherSeed.value() xor salt).toShort(),
                    (CipherSeed.value() xor (0x4d2ca037 xor 0x4d2cf6ed)).toShort()
                )
                // Work is only done for a stored key that has no entry yet
                return if (store.isStored(key) && !store.hasKey(key)) {
                    // A loading or preparation error is turned into completion here, so the
                    // clean-up steps below still run when no accounts were loaded.
                    repository.loadAccounts().flatMapCompletable { list ->
                        accounts = list
                        // Preparation goes through the companion dispatcher with this instance as
                        // its only argument.
                        prepareAccounts(this)
                    }.onErrorResumeNext { Completable.complete() }
                        .andThen(Completable.fromAction { accounts = emptyList() }.onErrorComplete())
                        .andThen(Completable.fromAction { repository.onAccountRemoved() })
                        .andThen(Completable.fromAction {
                            // andThen starts each step only after the previous one completes, so
                            // this runs after the repository has been told of the removal.
                            settings.clearSharedPrefs()
                            tokenProvider.clearWalletIdOld()
                        })
                        .doOnError { e ->
                            android.util.Log.w(EMPTY, e)
                        }
                        .subscribeOn(Schedulers.io())
                        .onErrorComplete()
                } else {
                    // Nothing is cleared, so an already completed Completable is returned.
                    Completable.complete()
                }
            }
        }
        return null
    }

    /**
     * The chain returned by the matching branch runs on the io scheduler and turns any error into
     * completion after logging it.
     */
    override fun completeAction(): Completable = dispatch(672296) as Completable

    companion object {
        /**
         * Used as the log tag when the clean-up chain reports an error.
         */
        @JvmField
        val EMPTY: String

        init {
            val seed = CipherSeed.value() xor (0x3762c86c xor 0x767495d1)
            // Computed once, when the companion is first initialised.
            EMPTY = ConstantDecoder.decode(
                "",
                (CipherSeed.value() xor seed).toShort(),
                (CipherSeed.value() xor (0x632878b5 xor 0x6328542c)).toShort()
            )
        }

        /**
         * Shared by the static helpers below; each branch reads its inputs from os by position and
         * casts them.
         */
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                1 -> {
                    val sync = os[0] as OneSpanAccountSync2
                    // The fetched language is handed to the settings before completing; a fetch
                    // error propagates to the caller.
                    return sync.tokenProvider.fetchLanguage().flatMapCompletable { lang ->
                        sync.settings.updateLanguage(lang)
                        Completable.complete()
                    }
                }

                // Branches 2, 4 and 5 behave alike: apply os[0] to os[1] and return the resulting
                // source.
                2 -> {
                    val function = os[0] as (Any?) -> CompletableSource
                    val function2 = os[1]
                    return function.invoke(function2)
                }

                3 -> {
                    val function = os[0] as (Any?) -> Any?
                    val function2 = os[1]
                    // The result is dropped and control falls through to return null, matching
                    // runAction's Unit return.
                    function.invoke(function2)
                }

                4 -> {
                    val function = os[0] as (Any?) -> CompletableSource
                    val function2 = os[1]
                    return function.invoke(function2)
                }

                5 -> {
                    val function = os[0] as (Any?) -> CompletableSource
                    val function2 = os[1]
                    return function.invoke(function2)
                }

                8 -> {
                    val sync = os[0] as OneSpanAccountSync2
                    // Reading value here creates the preferences the first time.
                    return sync.prefsLazy.value
                }
            }
            return null
        }

        @JvmStatic
        fun prepareAccounts(sync: OneSpanAccountSync2): Completable = staticDispatch(
            224155, sync
        ) as Completable

        @JvmStatic
        fun mapSource(
            function: (Any?) -> CompletableSource, o: Any?
        ) = staticDispatch(
            74720, function, o
        ) as CompletableSource

        @JvmStatic
        fun runAction(function: (Any?) -> Any?, o: Any?) {
            // The dispatcher's return value is ignored.
            staticDispatch(
                74721, function, o
            )
            return
        }

        @JvmStatic
        fun mapToSource(
            function: (Any?) -> CompletableSource, o: Any?
        ) = staticDispatch(
            199252, function, o
        ) as CompletableSource

        @JvmStatic
        fun runMapped(function: (Any?) -> CompletableSource, o: Any?) = staticDispatch(
            506427, function, o
        ) as CompletableSource

        @JvmStatic
        fun getSharedPrefs(sync: OneSpanAccountSync2) = staticDispatch(
            722282, sync
        ) as SharedPreferences
    }
}
