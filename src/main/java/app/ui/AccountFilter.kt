/*
 * Filters a list of accounts down to the one whose login number equals loginNumber, as a
 * one-argument function. invoke passes the list to dispatch, which hands it to dispatchImpl; there
 * a when over the command code's remainder against a seed-mixed value picks the branch. Without a
 * login number the list comes back unchanged, and a number that matches no account throws a
 * RuntimeException.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlin.jvm.functions.Function1

class AccountFilter(val loginNumber: String?) : Function1<List<*>, List<*>> {
    private fun dispatchImpl(commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()
        // The branch depends on the seed read on this call; a remainder that matches no case falls
        // through to return null at the end.
        when (commandCode % (kbAlign xor rndSeed)) {
            // invoke
            4017 -> {
                var list = args[0] as List<*>
                // A null or empty loginNumber skips filtering entirely. Otherwise each element is
                // cast to OneSpanAccount, and find stops at the first match, so duplicates still
                // give a one-element list.
                if (!loginNumber.isNullOrEmpty()) {
                    list = list
                        .find { (it as OneSpanAccount).loginNumber == loginNumber }?.let { listOf(it) }
                        ?: run {
                            val a1 = 0x3df3474f xor 0x1b5877b3 xor 0xd954cd36.toInt()
                            // The exception message is two decoded strings with the login number
                            // between them.
                            val s1 = buildString {
                                append(TextDecoder.decodeString("", (SeedGenerator.getSeedInt() xor a1).toShort())).append(loginNumber)
                                val a2 = SeedGenerator.getSeedInt() xor 0xfaf7bc83.toInt()
                                append(
                                    DualKeyDecoder.decodeString("", (SeedState.getStateKey() xor a2).toShort(),
                                        (SeedState.getStateKey() xor 0x1840).toShort())
                                )
                            }
                            throw RuntimeException(s1)
                        }
                }
                return list
            }

            else -> {}
        }

        return null
    }

    override fun invoke(p1: List<*>): List<*> {
        // The cast requires dispatch to reach the filtering branch; a null result would make it
        // throw.
        return dispatch( 551949, p1) as List<*>
    }

    fun dispatch(cmd: Int, vararg args: Any?): Any? {
        return this.dispatchImpl(cmd, *args)
    }
}
