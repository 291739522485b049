/*
 * Builds the login screen's state from decoded labels and renders it inside the app theme. Each
 * label comes from a decoder keyed with shorts derived by XOR-ing stored key values with
 * constants. The banner is always offline with email activation hidden, and the details turn on
 * every checkbox and option.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun LoginScreen() {
    val title = StringCipher.decode("", (CipherKey.value() xor 0x790b).toShort())
    val subtitle = StringUnmasker.unmask("", (CipherSalt.value() xor 0x1a2a).toShort())
    val banner = NoticeBanner(
        title = title,
        subtitle = subtitle,
        isAppOnline = false,
        showEmailActivation = false
    )

    // Decode the embedded string code point by code point.
    val offset = (CipherPepper.value() xor (CipherSalt.value() xor 0xf0d2fe9f.toInt())).toShort()
    val step = (CipherPepper.value() xor (CipherNonce.value() xor 0x87488465.toInt())).toShort()
    // The array is sized in chars, and a string never has more code points than chars, so every
    // decoded code point fits.
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        // The shift (index * step) xor offset is applied in the codec's numeric space, so it
        // changes with each position.
        codes[index] = codec.encode(((index * step) xor offset.toInt()) + codec.decode(codePoint))
        index++
    }
    // Surrogate pairs yield one entry each, which can leave trailing slots unused, so the string
    // stops at index.
    val menuText = String(codes, 0, index)

    val progressText = DualKeyCipher.decode(
        "",
        (CipherSeed.value() xor 0xffffab34.toInt()).toShort(),
        (CipherSeed.value() xor (CipherPepper.value() xor 0x708562ef)).toShort()
    )
    val activationText = PairedKeyCipher.decode(
        "",
        (CipherKey.value() xor 0x215d).toShort(),
        (CipherKey.value() xor 0x1220).toShort()
    )
    val delayText = TextUnmasker.unmask("", (CipherSalt.value() xor 0x0863).toShort())

    val details = PaymentDetails(
        bannerState = banner,
        showClearButton = true,
        emailChecked = true,
        smsChecked = true,
        showSmsOption = true,
        activationText = activationText,
        delayDescription = delayText,
        menu = menuText,
        progressIndicator = progressText
    )
    // ScreenContentLambda17(details) returns a composable lambda that is invoked immediately
    // inside the theme.
    PreviewHost.AppTheme { ScreenContentLambda17(details)() }
}
