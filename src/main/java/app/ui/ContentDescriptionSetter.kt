/*
 * Semantics lambda that sets a node's content description to the prefix, then text built code
 * point by code point through Codec, then the suffix.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter(
    private val prefix: String,
    private val suffix: String
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val sb = StringBuilder().append(prefix)
        // Decode the obfuscated text placed between prefix and suffix
        val indexKey = 21482
        val shiftKey = 23162
        val chars = IntArray("".length)
        var idx = 0
        val iter = CodePointIterator("")
        while (iter.hasNext()) {
            val cp = iter.nextChar()
            val codec = Codec.forIndex(cp)
            val w = codec.width(cp)
            // Each value is shifted by its running index plus both keys, so equal input code
            // points at different positions map differently.
            chars[idx] = codec.offset(w - (indexKey + idx) - shiftKey)
            idx++
        }
        val extra = String(chars, 0, idx)
        val desc = sb.append(extra).toString()
        // The combined text is assigned as the receiver's contentDescription on each invoke.
        receiver.contentDescription = desc + suffix
    }
}
