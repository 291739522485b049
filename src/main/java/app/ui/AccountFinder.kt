/*
 * When called, returns the first account in the list whose loginNumber equals the given one. Any
 * other result from dispatch becomes null through the safe cast.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import java.util.concurrent.Callable

internal class AccountFinder(private val accounts: List<OneSpanAccount>, private val loginNumber: String) : Callable<OneSpanAccount?> {
	override fun call(): OneSpanAccount? = dispatch(523893) as? OneSpanAccount
	public fun dispatch(key: Int, vararg args: Any?): Any? {
		return when(key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
				0x363 -> {
					// Duplicates resolve to the earliest entry; an empty list or no match yields
					// null.
					return this.accounts.firstOrNull<OneSpanAccount>({ info ->
						info.loginNumber == this.loginNumber
					})
				}
				
				else -> null
			}
	}
}
