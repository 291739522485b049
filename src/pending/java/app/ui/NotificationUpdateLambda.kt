/*
 * Updates the service's custom notification for one event. A NoneState event refreshes transaction
 * data, shows a formatted success text and schedules a follow-up MessagingServiceLambda. An
 * ErrorHolder shows a formatted error title and message, and any other event cancels the
 * notification. Each text comes from a request built by RequestDefaults.buildRequest on a
 * ContentRepository and formatted by LinkTextFormatter. The work runs only when execute's selector
 * check lands on case 4015, and invoke passes a fixed selector into that check.
 */
package app.ui

import de.garmerex.phototan.infrastructure.service.MessagingService
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function object holding the event to show and the service whose notification view,
 * builder and manager it updates; invoke and dispatch both go through execute.
 */
class NotificationUpdateLambda(@JvmField val event: ConstantsBase, @JvmField val service: MessagingService) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Passes the fixed selector 12317; whether the body runs depends on the remainder computed
        // in execute.
        return this.execute(12317)
    }

    /**
     * Forwards a caller-chosen selector and arguments to execute, so the same case check applies.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return this.execute(selector, *args)
    }

    // The selector is reduced against a runtime key; only one case carries the lambda body.
    private fun execute(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the selector, so only a remainder of exactly 4015 runs the
        // update and every other value returns null; if the xor yields zero, the division throws
        // ArithmeticException.
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                // A NoneState event leads to the success layout.
                if (event is NoneState) {
                    // Runs before service.transaction is read below.
                    MessagingService.refreshTransactionData(service)
                    // The provider's result is cast to ContentRepository; any other type fails
                    // here with ClassCastException.
                    val repository = MessagingService.getProvider(service).get() as ContentRepository

                    // The safe calls yield null when transaction or transactionInfo is missing,
                    // and that null is passed to buildRequest as is.
                    val cmsContent = service.transaction?.transactionInfo?.confirmationHeaderTextCmsContent

                    val seed = SeedMixer.getCachedInt()
                    val flagMask = 0x2c26e914 xor 0x5491fca8
                    // (a or b) and (a.inv() or b.inv()) equals a xor b, e.g. a 6 and b 3 give 7
                    // and not 2, which is 5; so requestFlags is the cached seed xored with
                    // flagMask, and shift and offset follow the same shape.
                    val requestFlags = (seed or flagMask) and (seed.inv() or flagMask.inv())
                    val shiftMask = 0x75b16581 xor 0x8a4ec3ca.toInt()
                    val offsetMask = (0x6c216968 or 0x93de8fff.toInt()) and (1814129000.inv() or (-1814130689).inv())
                    val shiftSeed = SecureRandomSource.getSeedInt()
                    // toShort().toInt() keeps only the low 16 bits and sign-extends them, so shift
                    // and offset lie in -32768..32767.
                    val shift = ((shiftMask.inv() and shiftSeed) or (shiftSeed.inv() and shiftMask)).toShort().toInt()
                    val offsetSeed = SecureRandomSource.getSeedInt()
                    val offset = ((offsetSeed or offsetMask) and (offsetSeed.inv() or offsetMask.inv())).toShort().toInt()

                    // Decode the obfuscated request key
                    val codePoints = IntArray("".length)
                    // The cursor reads the source one character at a time, and codePoints has one
                    // slot per character of that source.
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNextChar()) {
                        val codePoint = cursor.nextChar()
                        val codec = Codec.forIndex(codePoint)
                        var carry = codec.width(codePoint)
                        var sum = shift + length
                        // Adds carry into sum without +: xor adds the bits and the shifted and
                        // feeds the carries back until none remain, e.g. sum 5 and carry 3 pass
                        // through 6/2, 4/4 and 0/8 and end at 8; overflow wraps as in Int
                        // addition.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // (sum and offset) + (sum or offset) equals sum + offset, e.g. 6 and 3 is
                        // 2, 6 or 3 is 7, total 9.
                        codePoints[length] = codec.offset((sum and offset) + (sum or offset))
                        // The same identity with 1 advances length by one, so it is both the next
                        // write index and the final string length.
                        length = (length and 1) + (length or 1)
                    }

                    // The key built above, the CMS header text and requestFlags form the request
                    // that is formatted into the success text.
                    val link = RequestDefaults.buildRequest(repository, String(codePoints, 0, length), cmsContent, null, null, false, requestFlags, null)

                    val formatted = LinkTextFormatter.instance.format(service.applicationContext, link).toString()

                    val remoteViews = service.notificationView
                    if (remoteViews != null) {
                        // The progress layout gets a seed-derived visibility, while the success
                        // views get 0, which is View.VISIBLE.
                        remoteViews.setViewVisibility(ResourceIds22.progressLayout, SecureRandomSource.getSeedInt() xor (0x5a5c55bc xor 0x8035bfdb.toInt()))
                        remoteViews.setViewVisibility(ResourceIds22.successLayout, 0)
                        remoteViews.setViewVisibility(ResourceIds22.successIcon, 0)
                        remoteViews.setTextViewText(ResourceIds22.successText, formatted)
                    }

                    val notificationManager = service.notificationManager
                    if (notificationManager != null) {
                        // Every post uses id 0, so it replaces what this service last showed under
                        // that id; nothing is posted when the manager is null.
                        notificationManager.notify(0, service.notificationBuilder.build())
                    }

                    // Schedules MessagingServiceLambda after a delay given by the xor of three
                    // constants; only the success path does this.
                    MessagingService.runAfterDelay(service, 0x4c34cdd9322b19fcL xor 0x7be4b1f4271d3f5eL xor 0x37d07c2d1536237eL, MessagingServiceLambda(service))
                } else if (event is ErrorHolder) {
                    val cause = event.cause
                    val repository = MessagingService.getProvider(service).get() as ContentRepository

                    var title: String? = null
                    // Only an ErrorWithCode2 cause whose errorCode matches the deciphered string,
                    // ignoring case, gets this title; any other cause leaves title null.
                    if (cause is ErrorWithCode2) {
                        val errorCode = cause.errorCode
                        val codeSeed = SeedMixer.getCachedInt()
                        val codeMask = (0x7a0f571c or 0x2b87b9a) and (2047825692.inv() or 45644698.inv())
                        val codeKey = (codeMask.inv() and codeSeed) or (codeSeed.inv() and codeMask)
                        val keySeed = SeedGenerator2.getIntSeed()
                        if (errorCode.equals(StringCipher.decrypt("", ((codeKey.inv() and keySeed) or (keySeed.inv() and codeKey)).toShort()), true)) {
                            val firstKey = SecureRandomSource3.nextInt2() xor 0x8f7a8ed1.toInt()
                            val stateKey = SeedState.getStateKey()
                            val stateMask = (2102391524.inv() and 0x7262c193) or (1919074707.inv() and 0x7d4ff2e4)
                            val secondKey = (stateKey or stateMask) and (stateKey.inv() or stateMask.inv())
                            val first = (SeedGenerator2.getIntSeed() xor firstKey).toShort()
                            val secondSeed = SeedGenerator2.getIntSeed()
                            title = MessagingRunnable.decode("", first, ((secondKey.inv() and secondSeed) or (secondSeed.inv() and secondKey)).toShort())
                        }
                    }
                    // Fallback title, used when the cause check did not set one.
                    if (title == null) {
                        val shiftMask = 0x2aa49c60 xor 0x31bbca37 xor 0xe4e0e23a.toInt()
                        val offsetMask = (0x5cd5bcd2 or 0xa32a7c3f.toInt()) and (1557511378.inv() or (-1557496769).inv())
                        val shiftSeed = SecureRandomSource.getSeedInt()
                        val shift = ((shiftMask.inv() and shiftSeed) or (shiftSeed.inv() and shiftMask)).toShort().toInt()
                        val offsetSeed = SecureRandomSource.getSeedInt()
                        val offset = ((offsetSeed or offsetMask) and (offsetSeed.inv() or offsetMask.inv())).toShort().toInt()

                        val codePoints = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNextChar()) {
                            val codePoint = cursor.nextChar()
                            val codec = Codec.forIndex(codePoint)
                            // Subtracts shift + length, since (a and b) + (a or b) is a + b, so
                            // each character moves back by shift plus its position before offset
                            // is added.
                            val adjusted = codec.width(codePoint) - ((shift and length) + (shift or length))
                            codePoints[length] = codec.offset((adjusted and offset) + (adjusted or offset))
                            length = (length and 1) + (length or 1)
                        }
                        title = String(codePoints, 0, length)
                    }

                    val titleSeed = SecureRandomSource.getSeedInt()
                    // The title becomes the request text that is formatted into the error title.
                    val link = RequestDefaults.buildRequest(
                        repository,
                        StringCipher.decode("", (SeedProvider.getSeed() xor (((0x49820a83 or 0x2eabfe81) and (1233259139.inv() or 783023745.inv())) xor 0x6729c06b)).toShort()),
                        title, null, null, false,
                        (titleSeed or 0xda69ea73.toInt()) and (titleSeed.inv() or (-630592909).inv()), null
                    )

                    val formatted = LinkTextFormatter.instance.format(service.applicationContext, link).toString()

                    // A second repository lookup serves the request for the error message.
                    val messageRepository = MessagingService.getProvider(service).get() as ContentRepository
                    val flagMask = 0x3232867b xor 0x3c413eee
                    // Built only from constants, so messageFlags is the same on every call, unlike
                    // the seed-dependent requestFlags.
                    val messageFlags = (242464905.inv() and flagMask) or (flagMask.inv() and 0xe73b889)
                    val keySeed = SeedGenerator2.getIntSeed()
                    val keyMask = ((-592322889).inv() and keySeed) or (keySeed.inv() and 0xdcb1deb7.toInt())
                    val keyOffset = SecureRandomSource3.nextInt2()
                    val messageKey = EcPrivateKeyParams.decodeString("", ((keyMask.inv() and keyOffset) or (keyOffset.inv() and keyMask)).toShort())
                    val shift = (SeedMixer.getCachedInt() xor (((714427544.inv() and 0x30f28c53) or (821202003.inv() and 0x2a954c98)) xor 0x1a67f0fd)).toShort().toInt()

                    // Decode the obfuscated message content
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNextChar()) {
                        val codePoint = cursor.nextChar()
                        val codec = Codec.forIndex(codePoint)
                        val width = codec.width(codePoint)
                        // This loop adds shift and length, and the sum is subtracted from the
                        // width, so each character shifts by its own index.
                        var sum = shift
                        var carry = length
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codePoints[length] = codec.offset(width - sum)
                        length++
                    }

                    // The deciphered messageKey and the text from this loop form the request for
                    // the error message.
                    val link2 = RequestDefaults.buildRequest(messageRepository, messageKey, String(codePoints, 0, length), null, null, false, messageFlags, null)

                    val formatted2 = LinkTextFormatter.instance.format(service.applicationContext, link2).toString()

                    val remoteViews = service.notificationView
                    if (remoteViews != null) {
                        remoteViews.setViewVisibility(ResourceIds22.progressIndicator, SeedGenerator.getSeedInt() xor 0xfaf7fd2a.toInt())
                        // The error layout gets 0 to become visible, while the progress indicator
                        // takes a seed-derived visibility.
                        remoteViews.setViewVisibility(ResourceIds22.errorLayout, 0)
                        remoteViews.setTextViewText(ResourceIds22.errorTitle, formatted)
                        remoteViews.setTextViewText(ResourceIds22.errorMessage, formatted2)
                    }

                    val notificationManager = service.notificationManager
                    if (notificationManager != null) {
                        // Posts under the same id 0 as the success path and replaces it; no
                        // follow-up is scheduled here.
                        notificationManager.notify(0, service.notificationBuilder.build())
                    }
                } else {
                    // Any other event removes the notification through the service.
                    MessagingService.cancelNotification(service)
                }

                // Unit marks that the selected case ran, unlike the null returned for other
                // remainders.
                return Unit
            }

            else -> return null
        }
    }
}
