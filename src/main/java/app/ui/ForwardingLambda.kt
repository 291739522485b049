/*
 * Adapts a String into a call to AccountSelectViewModel.buildUrl, passing decoded text as the
 * first argument and the incoming string as the second.
 */
package app.ui

class ForwardingLambda(private val delegate: AccountSelectViewModel) : (String) -> Any? {
    override fun invoke(p1: String): Any? {
        // Both keys are derived fresh on each call from seed values; each is then XORed with
        // DispatchSeed and truncated to Short.
        val firstKey = DecodeKeySeed.value() xor 0xbee9edd9.toInt()
        val secondKey = GroupSeed.value() xor 0xdcb19254.toInt()
        return delegate.buildUrl(
            FingerprintAuthHelper.decodeText(
                "",
                (DispatchSeed.value() xor firstKey).toShort(),
                (DispatchSeed.value() xor secondKey).toShort(),
            ),
            p1,
        )
    }
}
