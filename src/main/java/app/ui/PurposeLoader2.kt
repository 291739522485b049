/*
 * Resolves a purpose when called: wrapped purposes become account-enriched while the owner's
 * listener is listening and a default otherwise, other purposes pass through unchanged, and
 * failures are logged then either rethrown as coded errors or answered with the default.
 */
package app.ui

import de.garmerex.phototan.login.model.Purpose
import java.util.concurrent.Callable
import timber.log.Timber

class PurposeLoader2(@JvmField val owner: PurposeLoader, @JvmField val purpose: Purpose) : Callable<Purpose> {
    override fun call(): Purpose {
        // Read once, so both wrapper branches test the same listening state.
        val walletList = owner.listener.isListening()
        try {
            return if (purpose is PurposeWrapper && walletList) {
                owner.repository.loadAccounts().map(AccountsPurposeMapper(purpose)).blockingGet()
            } else if (purpose is PurposeWrapper && !walletList) {
                PurposeParcelable
            } else {
                purpose
            }
        } catch (throwable: Throwable) {
            Timber.w(
                LogMessageDecoder.decode(
                    "",
                    (ShiftKey.value() xor (0x10bfcd8a xor 0x77c5a5a6 xor 0x677a62a6)).toShort()
                ) + throwable.localizedMessage
            )

            val errorCode = owner.session.formatError(throwable, false)

            // Only the one known code falls back to the default purpose; any other code is rethrown
            if (errorCode != null &&
                errorCode != ErrorTextDecoder.decode("", (PadKey.value() xor (0x5042de52 xor 0x50428a4b)).toShort())
            ) {
                throw ErrorWithCode(errorCode)
            }
            // Reached when the formatted error code is null or equals the known code.
            return PurposeParcelable
        }

    }
}
