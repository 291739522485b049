/*
 * Completes only when some account has the given login number and is onboarded for PIN reset.
 * Otherwise it throws AccountCountException carrying a message decoded from seed values.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class ResetPinAccountCheck(private val loginNumber: String) : (List<OneSpanAccount>) -> CompletableSource {
    override fun invoke(accounts: List<OneSpanAccount>): CompletableSource =
        accounts.firstOrNull {
            it.loginNumber == loginNumber &&
                    it.isResetPinOnboarded
        }
            ?.let {
                Completable.complete()
            }
            ?: run {
                // Keys for the encrypted error message
                val firstKey = MaskSeed.value() xor 0x0F2D3091
                val secondKey = ShiftSeed.value() xor 0x42FBDBD2
                // The exception is thrown synchronously from invoke instead of being returned as
                // an error Completable, so it surfaces at the point of invocation.
                throw AccountCountException(
                    PairKeyText.decode(
                        "",
                        (SaltSeed.value() xor firstKey).toShort(),
                        (SaltSeed.value() xor secondKey).toShort()
                    )
                )
            }
}
