/*
 * Renders a preview of the content screen using fixed sample data. Five texts are rebuilt one code
 * point at a time, each with its own 16-bit key mixed from runtime key providers and literals.
 * Those texts, a NoticeBanner and a default OneSpanAccount are packed into an AccountItem2. That
 * item is shown by ShowContentScreen inside PreviewHost.AppTheme. Each text block uses only its
 * own locals and reads all of its keys before its loop starts.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

internal class AccountScreenLambda(@JvmField val changedFlags: Int) {

    @Composable
    operator fun invoke() {
        // Each preview text is rebuilt code point by code point with its own key
        val noticeTitleSalt = StringKey.value()
        // The hex and decimal literals are the same 32-bit value, and (a or b) and (a.inv() or
        // b.inv()) equals a xor b, so the key is TraceKey xor salt xor that literal; toShort keeps
        // the low 16 bits, which toInt later sign-extends.
        val noticeTitleKey = (TraceKey.value() xor
            ((noticeTitleSalt or 0xbd0444f4.toInt()) and (noticeTitleSalt.inv() or (-1123793676).inv()))).toShort()
        // There is one slot per source char, and the running length doubles as the write index, so
        // String(codes, 0, length) keeps exactly the slots written.
        val noticeTitleCodes = IntArray("".length)
        val noticeTitleCursor = CharCursor("")
        var noticeTitleLength = 0
        while (noticeTitleCursor.hasNext()) {
            val codePoint = noticeTitleCursor.next()
            val codec = CharCodec.forChar(codePoint)
            val code = codec.toCode(codePoint)
            // The modulo cycles KeyTable.KEYS by position, so texts longer than the table reuse
            // its entries from the start.
            val tableKey = KeyTable.KEYS[noticeTitleLength % KeyTable.KEYS.size].toInt()
            val doubledKey = noticeTitleKey + noticeTitleKey
            // The identity (a and b) + (a or b) equals a + b, so offset is doubledKey + position;
            // for example, doubledKey 10 at position 3 gives 2 + 11 = 13.
            val offset = (doubledKey and noticeTitleLength) + (doubledKey or noticeTitleLength)
            // This is offset xor tableKey, written as (a.inv() and b) or (b.inv() and a).
            val mixed = (offset.inv() and tableKey) or (tableKey.inv() and offset)
            noticeTitleCodes[noticeTitleLength] = codec.fromCode((mixed and code) + (mixed or code))
            // Uses the same add identity with 1, so the index advances by exactly one.
            noticeTitleLength = (noticeTitleLength and 1) + (noticeTitleLength or 1)
        }
        val noticeTitle = String(noticeTitleCodes, 0, noticeTitleLength)

        // Both operands are literals, so this evaluates to their xor at runtime.
        val noticeMessageBase = (0x4c0e0ec4 or 0x6ee0570c) and (1275989700.inv() or 1860196108.inv())
        // The decimal literal equals the hex one as a signed Int, so the mask is base xor that
        // value.
        val noticeMessageMask =
            (noticeMessageBase or 0xdd11bc29.toInt()) and (noticeMessageBase.inv() or (-586040279).inv())
        val noticeMessageSalt = TraceKey.value()
        val noticeMessageKey =
            ((noticeMessageMask.inv() and noticeMessageSalt) or (noticeMessageSalt.inv() and noticeMessageMask)).toShort()
        val noticeMessageCodes = IntArray("".length)
        val noticeMessageCursor = CharCursor("")
        var noticeMessageLength = 0
        while (noticeMessageCursor.hasNext()) {
            val codePoint = noticeMessageCursor.next()
            val codec = CharCodec.forChar(codePoint)
            // Unlike the additive blocks, this one subtracts key xor position from each code.
            noticeMessageCodes[noticeMessageLength] =
                codec.fromCode(codec.toCode(codePoint) - (noticeMessageKey.toInt() xor noticeMessageLength))
            // Adds 1 to the length with xor and shifted carry; for example, 3 becomes 2 with carry
            // 2, then 0 with carry 4, then 4.
            var carry = 1
            while (carry != 0) {
                val sum = noticeMessageLength xor carry
                carry = (noticeMessageLength and carry) shl 1
                noticeMessageLength = sum
            }
        }
        val noticeMessage = String(noticeMessageCodes, 0, noticeMessageLength)

        val banner = NoticeBanner(noticeTitle, noticeMessage, false, false)

        // Account with every value left at its default
        val account = OneSpanAccount()

        val subtitleBase = (0x4debce94 or 0x4debb0d6) and (1307299476.inv() or 1307291862.inv())
        val subtitleSalt = LambdaKey.value()
        // The key is base xor LambdaKey, truncated to 16 bits.
        val subtitleKey = ((subtitleBase.inv() and subtitleSalt) or (subtitleSalt.inv() and subtitleBase)).toShort()
        val subtitleCodes = IntArray("".length)
        val subtitleCursor = CharCursor("")
        var subtitleLength = 0
        while (subtitleCursor.hasNext()) {
            val codePoint = subtitleCursor.next()
            val codec = CharCodec.forChar(codePoint)
            // Subtracts key + position, using the and/or add identity.
            subtitleCodes[subtitleLength] = codec.fromCode(
                codec.toCode(codePoint) - ((subtitleKey.toInt() and subtitleLength) + (subtitleKey.toInt() or subtitleLength))
            )
            subtitleLength = (subtitleLength and 1) + (subtitleLength or 1)
        }
        val requestSubtitle = String(subtitleCodes, 0, subtitleLength)

        val promptSalt = LambdaKey.value()
        // The literals are equal, so the mask is salt xor that value.
        val promptMask = (254616043.inv() and promptSalt) or (promptSalt.inv() and 0xf2d21eb)
        val promptSeed = DecodeKey.value()
        val promptKey = ((promptSeed or promptMask) and (promptSeed.inv() or promptMask.inv())).toShort()
        val promptCodes = IntArray("".length)
        val promptCursor = CharCursor("")
        var promptLength = 0
        while (promptCursor.hasNext()) {
            val codePoint = promptCursor.next()
            val codec = CharCodec.forChar(codePoint)
            var code = codec.toCode(codePoint)
            // The first carry loop adds the position to the key and the second adds the code, so
            // the result is key + position + code; each loop ends once the carry shifts past bit
            // 31.
            var sum = promptKey.toInt()
            var carry = promptLength
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            while (code != 0) {
                val next = sum xor code
                code = (sum and code) shl 1
                sum = next
            }
            promptCodes[promptLength] = codec.fromCode(sum)
            promptLength++
        }
        val requestPrompt = String(promptCodes, 0, promptLength)

        val requestTitleSalt = TraceKey.value()
        val requestTitleMask = (requestTitleSalt or 0x70853139) and (requestTitleSalt.inv() or 1887777081.inv())
        val requestTitleMixSalt = MaskKey.value()
        // Every operand here is a literal; the pairs match in value, so this is the xor of two
        // constants.
        val requestTitleMixMask =
            ((-1115152051).inv() and 0x6139b80f) or (1631172623.inv() and 0xbd88214d.toInt())
        val requestTitleStepMask =
            (requestTitleMixSalt or requestTitleMixMask) and (requestTitleMixSalt.inv() or requestTitleMixMask.inv())
        val requestTitleBaseSalt = TraceKey.value()
        val requestTitleKey =
            ((requestTitleMask.inv() and requestTitleBaseSalt) or (requestTitleBaseSalt.inv() and requestTitleMask)).toShort()
        val requestTitleStepSalt = TraceKey.value()
        // The step is TraceKey xor (MaskKey xor constant), truncated to 16 bits.
        val requestTitleStep =
            ((requestTitleStepSalt or requestTitleStepMask) and (requestTitleStepSalt.inv() or requestTitleStepMask.inv())).toShort()
        val requestTitleCodes = IntArray("".length)
        val requestTitleCursor = CharCursor("")
        var requestTitleLength = 0
        while (requestTitleCursor.hasNext()) {
            val codePoint = requestTitleCursor.next()
            val codec = CharCodec.forChar(codePoint)
            val code = codec.toCode(codePoint)
            // Int multiplication wraps on overflow, as Kotlin defines it.
            val step = requestTitleLength * requestTitleStep
            val mixed = (requestTitleKey.toInt().inv() and step) or (step.inv() and requestTitleKey.toInt())
            requestTitleCodes[requestTitleLength] = codec.fromCode((mixed and code) + (mixed or code))
            requestTitleLength = (requestTitleLength and 1) + (requestTitleLength or 1)
        }
        val requestTitle = String(requestTitleCodes, 0, requestTitleLength)

        // The argument order is title, then subtitle, then prompt.
        val actionRequest = AccountItem2(banner, requestTitle, requestSubtitle, requestPrompt, account)

        PreviewHost.AppTheme {
            // The settings callback is empty, so in this preview it does nothing.
            ShowContentScreen(onSettings = {}, afterDecodingImage = actionRequest)
        }
    }
}
