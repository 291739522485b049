/*
 * Looks up an account by name in the repository and returns it as a Maybe whose subscription runs
 * on the RxJava io scheduler. findAccount passes the name to dispatch, and dispatch does the
 * lookup.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class AccountFinderImpl(
    private val client: OneSpanAccountRepository
) : AccountLookup {
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The key's remainder modulo a seed-mixed value picks the branch, and any other remainder
        // returns null.
        return when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            8190 -> {
                val random = args[0] as String
                val findByName = client.findByName(random)
                val observeOn: Maybe<OneSpanAccount> = findByName.subscribeOn(Schedulers.io())
                observeOn
            }
            else -> null
        }
    }

    override fun findAccount(random: String): Maybe<OneSpanAccount> {
        return (dispatch(190834, random)) as Maybe<OneSpanAccount>
    }
}
