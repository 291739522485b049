/*
 * On call, builds one Completable that syncs each eligible account's alias with the repository and
 * then marks that account as synchronised through the API. The branch for remainder 867 chains
 * both steps per account, attaches a per-account error handler and merges the results. Nothing
 * runs until the caller subscribes.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable

class AccountAliasSyncCallable(val accounts: List<OneSpanAccount>, val aliasSyncUseCase: ReactivationUseCase) : Callable<Any?> {
    override fun call(): Any? = buildAliasSyncCompletable(274833)

    fun dispatch(i: Int, vararg os: Any?): Any? = buildAliasSyncCompletable(i, *os)

    private fun buildAliasSyncCompletable(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            867 -> {
                // An account is eligible when both identifiers are present, it is not yet
                // synchronised and it has had fewer than three attempts: a counter of 2 passes, 3
                // is skipped.
                accounts.filter { it.displayId.isNotEmpty() && it.activationIdAlias.isNotEmpty()
                            && !it.isAliasSynchronised
                            && it.aliasSynchronizationAttemptsCounter < 3
            }
                .map { account ->
                    val completable = aliasSyncUseCase.repository
                        .syncAlias(account.displayId, account.activationIdAlias)
                        .andThen(
                            aliasSyncUseCase.api.updateAccount(
                                account.copy(
                                    isAliasSynchronised = true
                                )
                            )
                        )
                    val function: (Throwable) -> CompletableSource = AliasSyncFailureHandler(aliasSyncUseCase, account)
                    // Errors from either step go to that account's handler instead of straight
                    // into the merge. An empty list merges into a Completable that completes at
                    // once.
                    completable.onErrorResumeNext(Function<Throwable, CompletableSource>(function))
                }
                .let(Completable::merge)
            }
            else -> null
        }
    }
}
