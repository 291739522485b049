/*
 * Wraps a one-argument function that takes a OneSpanAccount and hands a modified copy of it to the
 * owner's account repository delete call. The copy sets biometricToken to paramNote and sets
 * wasBiometricAccepted to whether paramNote is non-empty. The result is the repository's
 * CompletableSource, or null when the reduced call id is not 4017.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource

class AccountCopyLambda(val owner: OneSpanAccountUseCase, val paramNote: String) : (OneSpanAccount) -> CompletableSource? {

    override fun invoke(acc: OneSpanAccount): CompletableSource? {
        return dispatch(576855, acc) as CompletableSource?
    }

    fun dispatch(param1: Int, vararg param2: Any?): Any? {
        return dispatchLambda(param1, *param2)
    }

    private fun dispatchLambda(param1: Int, vararg param2: Any?): Any? {
        @Suppress("NAME_SHADOWING") val param1 = param1 % (0xda69ca01.toInt() xor ModulusSeed.value())

        if (param1 == 4017) {
            val acc = param2[0] as OneSpanAccount
            // An empty paramNote gives wasBiometricAccepted false and a non-empty one gives true.
            val isDefaultValue = paramNote.isNotEmpty()
            val result = owner.accountRepository.delete(acc.copy(wasBiometricAccepted = isDefaultValue, biometricToken = paramNote))
            return result
        }

        return null
    }
}
