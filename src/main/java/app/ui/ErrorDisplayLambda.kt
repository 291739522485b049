/*
 * Turns a failure into an analytics event and an error link. A CodedError's code is kept; any
 * other throwable gets a fallback code. The code goes into a two-entry event map sent through the
 * view model's tracker. It is then combined with the app's onError value into a link posted to the
 * view model's observed data.
 */
package app.ui

import de.garmerex.phototan.transactionapp2app.model.App2App
import kotlin.jvm.functions.Function1

class ErrorDisplayLambda(
    val viewModel: App2AppViewModel,
    val callback: AnalyticsEvent,
    val app: App2App,
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Other throwables take the code of a new CodedError(-4999) and no message.
        val (code, errorMessage) = when (error) {
            is CodedError -> {
                // Decodes the obfuscated text one code point at a time.
                val key = (CipherSeed.value() xor 0x50842af xor DispatchSeed.value()).toShort()
                val encoded = ""
                // Code points never outnumber UTF-16 units, so this array can hold every decoded
                // value.
                val codePoints = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Each glyph is shifted back within its codec by twice the key plus its
                    // position.
                    codePoints[length] = codec.charAt(codec.indexOf(codePoint) - (key + key + length))
                    length++
                }
                error.errorCode to String(codePoints, 0, length)
            }
            else -> CodedError(-4999).errorCode to null
        }
        // Both pairs are non-null, so the map always carries both entries.
        viewModel.eventTracker.sendEvent(
            callback,
            listOfNotNull(
                KeyedText.decode("", (CipherSeed.value() xor 0xFFFFB6C6.toInt()).toShort()) to code,
                ShiftedText.decode("", (KeySeed.value() xor 0x70853b2a xor MaskSeed.value()).toShort()) to
                    StringDecoderB2.decodeStringC("", (StringSeed.value() xor 0x3adb).toShort()),
            ).toMap(),
        )
        viewModel.observeImageUris().postData(
            LinkLauncher.INSTANCE.buildResourceLink(
                app.onError,
                code,
            ),
        )
    }
}
