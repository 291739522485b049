/*
 * Looks up a stored snapshot id and turns it into accounts from the account cache, then returns
 * them sorted by activation timestamp. Because it is a Callable, the work runs only when call is
 * invoked. The store key for the lookup is rebuilt at run time from seed values.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import java.util.concurrent.Callable

class SortedAccountsTask(@JvmField val source: AccountSyncRepository) : Callable<List<OneSpanAccount>> {
    override fun call(): List<OneSpanAccount> = loadSortedAccounts()

    private fun loadSortedAccounts(): List<OneSpanAccount> {
        val client = source.client
        // The key is rebuilt one code point at a time, and each code point is shifted down by
        // keyShift xor its position.
        val mask = TextSeed.value() xor 0xfaf7f3c4.toInt()
        val keyShift = (AccountKeySeed.value() xor mask).toShort()
        val keyChars = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (keyShift.toInt() xor keyLength))
            keyLength++
        }
        val snapshotKey = String(keyChars, 0, keyLength)
        // A thrown StoreAccessException or a null store both give a null id.
        val snapshotId = try {
            client.getStore()?.lookup(snapshotKey)
        } catch (e: StoreAccessException) {
            null
        }
        // A null or empty id gives an empty list instead of a failure, so sorting always gets a
        // list.
        val results = snapshotId
            ?.takeIf { it.isNotEmpty() }
            ?.let { source.accountCache.toTarget(it) }
            ?: emptyList()
        return results.sortedWith(ActivationTimestampComparator<OneSpanAccount>())
    }
}
