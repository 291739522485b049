/*
 * Listens for one broadcast action and, when its extras carry a Play services Status, forwards a
 * payload Intent on success or logs a message otherwise. The expected action, the extras keys and
 * both log texts are rebuilt at runtime from seed values and the shared CipherKeys table instead
 * of being kept as literals. On SUCCESS, the Intent found under the decoded key is pushed into the
 * IntentSource stream from Koin, so that stream's subscribers receive it.
 */
package de.garmerex.phototan.digitalfirstactivation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import app.ui.CharCursor
import obbezo.CipherKeys
import obbezo.CodePointCodec
import app.ui.IntentSource
import obbezo.KeyDecoder
import obbezo.KeySeed
import obbezo.MaskSeed
import obbezo.MixSeed
import obbezo.OffsetSeed
import obbezo.ShiftSeed
import obbezo.StepSeed
import app.ui.StringDecoder

class SmsBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Resolved lazily through Koin, so the IntentSource is looked up only when a SUCCESS payload
     * is first forwarded.
     */
    private val smsSubjectLazy: Lazy<IntentSource> = inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action

        // Decode the action this receiver reacts to
        val actionMask = KeySeed.value() xor 0xda698b33.toInt()
        // toShort keeps only the low 16 bits, so a seed result of 0x12345 becomes 0x2345.
        val actionOffset = (ShiftSeed.value() xor 0x6f17).toShort()
        val actionStep = (ShiftSeed.value() xor actionMask).toShort()
        val actionChars = IntArray("".length)
        val actionCursor = CharCursor("")
        var actionLength = 0
        while (actionCursor.hasNext()) {
            val codePoint = actionCursor.next()
            val codec = CodePointCodec.of(codePoint)
            // The key for position i mixes table entry i modulo the table size with i*step+offset;
            // with an 8-entry table, position 9 reuses entry 1 but with a different linear term.
            // The key is subtracted from the codec offset, and the result is mapped back to a code
            // point.
            val key = CipherKeys.table[actionLength % CipherKeys.table.size].toInt() xor
                    (actionLength * actionStep + actionOffset)
            actionChars[actionLength] = codec.fromOffset(codec.toOffset(codePoint) - key)
            actionLength++
        }
        val expectedAction = String(actionChars, 0, actionLength)

        // Any other action, including one from a null intent, is ignored without logging.
        if (action == expectedAction) {

            val extras: Bundle? = intent?.extras
            if (extras != null) {
                val statusOffset = OffsetSeed.value() xor 0xfaf7bf03.toInt()
                val statusStep = KeySeed.value() xor 0xda698be6.toInt()
                val statusKey = StringDecoder.decode(
                    "",
                    (MixSeed.value() xor statusOffset).toShort(),
                    (MixSeed.value() xor statusStep).toShort()
                )
                // A missing or non-Status value gives a null status code, which falls through to
                // the else branch.
                val status: Status? = (extras[statusKey] as? Status)
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentKey = (MaskSeed.value() xor 0x3fb8).toShort()
                        // If no Intent is stored under the decoded key, nothing is emitted.
                        val smsMessage: Intent? = extras.getParcelable(KeyDecoder.decode("", consentKey))
                        if (smsMessage != null) {
                            smsSubjectLazy.value.getIntentStream().onNext(smsMessage)
                        }
                    }
                    // This status code is computed at runtime from MaskSeed, so the branch runs
                    // only when the received code equals that result, and it only logs.
                    MaskSeed.value() xor 0xf2d6ecb -> {
                        val statusMessageKey = (MaskSeed.value() xor 0x489e).toShort()
                        val statusMessageChars = IntArray("".length)
                        val statusMessageCursor = CharCursor("")
                        var statusMessageLength = 0
                        while (statusMessageCursor.hasNext()) {
                            val codePoint = statusMessageCursor.next()
                            val codec = CodePointCodec.of(codePoint)
                            val offset = codec.toOffset(codePoint)
                            val key = CipherKeys.table[statusMessageLength % CipherKeys.table.size].toInt() xor
                                    (statusMessageKey + statusMessageKey + statusMessageLength)
                            statusMessageChars[statusMessageLength] = codec.fromOffset(key + offset)
                            statusMessageLength++
                        }
                        Timber.i(String(statusMessageChars, 0, statusMessageLength))
                    }
                    else -> {
                        val failureMix = MixSeed.value() xor 0x234e2da4
                        val failureKey = (StepSeed.value() xor failureMix).toShort()
                        val failureChars = IntArray("".length)
                        val failureCursor = CharCursor("")
                        var failureLength = 0
                        while (failureCursor.hasNext()) {
                            val codePoint = failureCursor.next()
                            val codec = CodePointCodec.of(codePoint)
                            failureChars[failureLength] =
                                codec.fromOffset(codec.toOffset(codePoint) - (failureKey.toInt() xor failureLength))
                            failureLength++
                        }
                        Timber.i(String(failureChars, 0, failureLength))
                    }
                }
            }
        }
    }
}
