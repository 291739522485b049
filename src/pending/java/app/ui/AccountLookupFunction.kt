/*
 * Finds an account by id in the service's account repository and converts the result to a Single.
 * On error, it resumes with a fallback built from the service, the id and the shared timedOut
 * flag.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import io.reactivex.SingleSource

import kotlin.jvm.internal.Ref

class AccountLookupFunction(
    @JvmField val accountService: OneSpanLoginUseCase,
    @JvmField val timedOut: Ref.BooleanRef
) : (String) -> SingleSource<out OneSpanAccount> {

    override fun invoke(accountId: String): SingleSource<out OneSpanAccount> = accountService.accountRepository.findAccount(accountId)
        .toSingle()
        .onErrorResumeNext(SingleMapper13(OneSpanAccountFallback2(accountService, accountId, timedOut)))

    // The case number is derived from the call code and a runtime key
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // Both matched cases call invoke with os[0] cast to String. Any other case yields
            // null.
            1, 4017 -> invoke(os[0] as String)
            else -> null
        }

}
