/*
 * Removes the account whose activation id matches the given one from a supplied list, as an RxJava
 * Action. run() hands a fixed opcode to dispatch, which picks a branch by the remainder of that
 * opcode modulo a value mixed from a constant and SecureRandomSource.getSeedInt(); any other
 * remainder yields null. In the removing branch, the reduced list is uploaded through
 * AccountSyncRepository. The stored reset PIN for the removed account's login number is then
 * cleared if that account was onboarded for PIN reset. If no account matches, a
 * NoSuchElementException is thrown.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.functions.Action

class AccountRemover(
    private val accounts: List<OneSpanAccount>?,
    private val owner: AccountSyncRepository,
    private val activationId: String
) : Action {
    @Throws(CodedError::class)
    override fun run() {
        dispatch(736801)
    }

    @Throws(CodedError::class)
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            6225 -> run {
                // The list must be non-null here, since !! throws NullPointerException on a null
                // list.
                for (account in accounts!!) {
                    if (account.activationId == activationId) {
                        // A copy is edited, so the constructor list keeps its contents. Only the
                        // first match is removed because the branch returns right after it.
                        val updated = accounts.toMutableList()
                        updated.removeAt(updated.indexOf(account))
                        // The upload runs before the PIN is cleared, so an exception from the
                        // upload leaves the reset PIN stored.
                        AccountSyncRepository.uploadAccounts(owner, updated)
                        if (account.isResetPinOnboarded) {
                            owner.store.clearResetPin(account.loginNumber)
                        }
                        return null
                    }
                }
                // No matching account: decode the exception message and fail
                val key = (SecureRandomSource.getSeedInt() xor 0xda69b56d.toInt() xor RandomSource2.nextIntSeeded()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CodePointMapper.of(codePoint)
                    // Each code point is lowered by three times the key plus its position. For
                    // example, key 2 at index 1 subtracts 7.
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + index))
                    index++
                }
                throw NoSuchElementException(String(codes, 0, index))
            }

            else -> null
        }
    }

}
