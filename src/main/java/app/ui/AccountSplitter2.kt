/*
 * Reconciles accounts with alias records matched by displayId. splitAccounts returns a pair: the
 * full account list with changed aliases applied, and a list holding only the accounts whose alias
 * changed. dispatch returns null for every id. The companion's showMessage builds two strings code
 * point by code point and passes both to StringPairSink.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountSplitter2 : AccountSplitter {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return null
    }

    override fun splitAccounts(
        accounts: List<OneSpanAccount>,
        aliases: List<AccountInfo2>
    ): Pair<List<OneSpanAccount>, List<OneSpanAccount>> {
        // This works on a copy, so the caller's list is untouched. Each replaced account moves to
        // the end, so order is not kept: for [A, B] with a new alias for A, the result is [B, A'].
        val updatedAccounts = accounts.toMutableList()
        val accountsWithNewAliases = mutableListOf<OneSpanAccount>()
        accounts.forEach { acc: OneSpanAccount ->
            aliases.forEach { aliasedAccount ->
                if (acc.displayId == aliasedAccount.displayId && acc.activationIdAlias != aliasedAccount.alias) {
                    updatedAccounts.remove(acc)
                    updatedAccounts += acc.copy(
                        activationIdAlias = aliasedAccount.alias ?: ""
                    )
                    accountsWithNewAliases += acc.copy(
                        activationIdAlias = aliasedAccount.alias ?: ""
                    )
                }
            }
        }

        return Pair(updatedAccounts, accountsWithNewAliases)
    }

    companion object {
        // Decodes two obfuscated strings and hands both to the sink.
        @JvmStatic
        fun showMessage() {
            val firstMask = SecureRandomSource3.nextInt2() xor 0x70850820
            val firstSeed = (firstMask xor SecureRandomSource3.nextInt2()).toShort()
            // One slot per char of the input is enough, because a string never has more code
            // points than chars.
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstCount = 0
            while (firstReader.hasNext()) {
                val codePoint = firstReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val keyPart = KeyTable.values[firstCount % KeyTable.values.size]
                // The offset is twice the seed plus the position, and keyPart cycles through
                // KeyTable.values by position.
                val offset = firstSeed + firstSeed + firstCount
                firstCodes[firstCount] = codec.encode((keyPart.toInt() xor offset) + decoded)
                firstCount++
            }
            val first = String(firstCodes, 0, firstCount)

            val secondMask = 0xffffc002.toInt()
            val secondSeed = (secondMask xor SeedSource.current()).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondCount = 0
            while (secondReader.hasNext()) {
                val codePoint = secondReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // The second string takes each decoded code point minus its position xor
                // secondSeed.
                secondCodes[secondCount] = codec.encode(codec.decode(codePoint) - (secondCount xor secondSeed.toInt()))
                secondCount++
            }
            StringPairSink.accept(first, String(secondCodes, 0, secondCount))
        }
    }
}
