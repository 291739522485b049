/*
 * Exposes a one-argument function over OneSpanAccount that forwards the account to dispatch; the
 * matching branch only reads the argument and yields Unit.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

internal object AccountValidator : (OneSpanAccount) -> Unit {
    override fun invoke(account: OneSpanAccount) {
        return dispatch(369305, account) as Unit
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4017 -> run {
                val account = args[0] as OneSpanAccount;
            }

            else -> null
        }
    }

}
