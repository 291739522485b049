/*
 * Checks a PushTanChallenge for completeness, throws AccountCountException when it is unusable and
 * returns Unit when it passes. invoke passes a fixed code and the challenge to dispatchImpl, whose
 * branch is chosen by the code's remainder against a divisor derived from SecureRandomSource;
 * unmatched remainders give null.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge

class ChallengeValidator2(@JvmField val holder: PhotoTanRouter) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = dispatchImpl(444023, o)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    private fun dispatchImpl(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
                4017 -> {
                    // A null challenge fails here with NullPointerException before any field is
                    // checked.
                    val challenge = (args[0] as PushTanChallenge?)!!
                    // A login number that is null, empty or only whitespace counts as missing.
                    val loginMissing = challenge.loginNumber.isNullOrBlank()
                    val requiredFields = listOf(challenge.tanChallenge, challenge.messageKeyApprovalButton,
                            challenge.confirmationPageCategory)
                    // Without a login number every remaining field has to be present
                    if (loginMissing && requiredFields.any { it == null }) {
                        val seed = (1354372982.inv() and 0x50ba515a) or (1354387802.inv() and 0x50ba1776)
                        val stateKey = SeedState.getStateKey()
                        // (a or b) and (a.inv() or b.inv()) equals a xor b, so the key is the
                        // state key xor the seed, cut to a Short.
                        val key = ((stateKey or seed) and (stateKey.inv() or seed.inv())).toShort().toInt()
                        val decoded = IntArray("".length)
                        val charCursor = CharCursor("")
                        var length = 0
                        while (charCursor.hasNext()) {
                            val char = charCursor.nextChar()
                            val codec = Codec.forIndex(char)
                            val charWidth = codec.width(char)
                            // Each character is shifted by the key table entry at this position,
                            // wrapping by the table size, xor the key plus the position, since (k
                            // and i) + (k or i) equals k + i.
                            decoded[length] = codec.offset(charWidth -
                                    (EntryRenderers.keyTable[length % EntryRenderers.keyTable.size].toInt() xor
                                            ((key and length) + (key or length))))
                            // Since (n and 1) + (n or 1) equals n + 1, this adds one, and the
                            // final count becomes the string length.
                            length = (length and 1) + (length or 1)
                        }
                        throw AccountCountException(String(decoded, 0, length))
                    }
                    Unit
                }
                else -> null
            }
}
