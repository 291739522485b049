/*
 * A no-argument callback that, when invoked, sends a fixed code through a private dispatcher whose
 * only branch passes the stored account to onAccountSelected.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class OneSpanAccountAction(
    val onAccountSelected: (OneSpanAccount) -> Unit,
    val account: OneSpanAccount
) : () -> Unit {
    override fun invoke() {
        dispatchPrivate(493833)
    }

    fun dispatch(c: Int, vararg r: Any?): Any? {
        return dispatchPrivate(c, *r)
    }

    private fun dispatchPrivate(c: Int, vararg r: Any?): Any? {
        // The divisor is a constant XORed with SecureRandomSource.getSeedInt(), so the branch
        // depends on the runtime seed; any remainder other than 4015 returns null.
        val v = when (c % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> onAccountSelected(account)
            else -> null
        }
        return v
    }
}
