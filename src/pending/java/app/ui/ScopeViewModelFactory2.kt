/*
 * Koin definition that builds an AccountSyncRepositoryImpl from three scope dependencies. These
 * are a source looked up under a decoded qualifier, unqualified settings, and a transport under a
 * second decoded qualifier.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ScopeViewModelFactory2 : (Scope, ParametersHolder) -> AccountSyncRepository {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountSyncRepository {
        val sourceMask = KeySeed.value() xor 0xda69f3af.toInt()
        // Both DualKeyDecoder keys derive from ShiftSeed; if no definition matches the decoded
        // name, Koin's get throws.
        val sourceQualifier = named(
            DualKeyDecoder.decode(
                "",
                (ShiftSeed.value() xor sourceMask).toShort(),
                (ShiftSeed.value() xor 0x43ad).toShort()
            )
        )
        val source = p1.get<AccountSyncSource>(sourceQualifier)
        val settings = p1.get<AccountSyncSettings>()

        val salt = SaltSeed.value()
        val strideMask = MaskSeed.value() xor 0x708505ef
        val base = (StrideSeed.value() xor (salt xor 0xbee9f418.toInt())).toShort()
        val stride = (StrideSeed.value() xor strideMask).toShort()
        // Decodes the qualifier name of the transport dependency
        val seedString = ""
        val chars = IntArray(seedString.length)
        val charCursor = CharCursor(seedString)
        var idx = 0
        while (charCursor.hasNextChar()) {
            val ordinal = charCursor.nextChar()
            val codec = Codec.forIndex(ordinal)
            // Here the width is added rather than subtracted, giving base + idx + width + stride,
            // so the offset grows by one per position.
            chars[idx] = codec.offset(base + idx + codec.width(ordinal) + stride)
            idx++
        }
        val transport = p1.get<AccountSyncTransport>(named(String(chars, 0, idx)))
        // The parameters holder p2 is unused; all three inputs come from the scope.
        return AccountSyncRepositoryImpl(source, settings, transport)
    }

}
