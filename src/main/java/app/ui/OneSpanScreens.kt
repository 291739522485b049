/*
 * Renders one scrollable screen from any ImageResource, and previews it with four subtypes filled
 * with blank strings. ShowContentScreen turns the subtype into a NoticeBanner and an ordered text
 * list. It draws the resource's image, the banner lines and every text but the last, then uses the
 * last text as the button label. The button calls onContinue, which by default passes
 * EmptySentinel2 to onSettings.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * Previews the AccountDetails2 layout with blank strings and a no-op onSettings, so the default
 * onContinue has no visible effect.
 */
@Preview @Composable
fun ShowAccountScreen() {
    PreviewHost.AppTheme {
        ShowContentScreen(onSettings = {},
            afterDecodingImage = AccountDetails2(
                channel = NoticeBanner(
                    header = "",
                    description = ""
                ),
                "",
                "",
                "",
                account = OneSpanAccount(),
                false
            )
        )
    }
}

/**
 * Each when branch yields a non-empty list, so texts.last() cannot fail; any other subtype gets a
 * blank banner and one blank text, which gives no body lines and an empty button label.
 */
@Composable
fun ShowContentScreen(
    afterDecodingImage: ImageResource,
    onSettings: (BaseConfig) -> Unit,
    onContinue: () -> Unit = { onSettings(EmptySentinel2) },
) {
    // The intro's states (IntroViewModel): the header, the texts and the button's label last; the button continues
    // (the intro screen: IntroViewModel.onContinue).
    val (header, texts) = when (afterDecodingImage) {
        is AccountDetails2 -> afterDecodingImage.channel to listOf(afterDecodingImage.label, afterDecodingImage.token, afterDecodingImage.reference)
        is TransferRequest -> afterDecodingImage.owner to listOf(afterDecodingImage.payee, afterDecodingImage.purpose, afterDecodingImage.currency)
        is AccountItem2 -> afterDecodingImage.header to listOf(afterDecodingImage.title, afterDecodingImage.text, afterDecodingImage.button)
        is PaymentOrder2 -> with(afterDecodingImage) { header to listOf(title, text, first, second, third, button) }
        else -> NoticeBanner("") to listOf("")
    }
    // Padding comes after verticalScroll, so it pads the scrolled content and moves with it
    // instead of framing the viewport.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(DimenTokens.screenPadding)) {
        // The image id and description come from the ImageResource itself for every subtype, not
        // from the when result.
        Image(painterResource(afterDecodingImage.imageResource), afterDecodingImage.contentDescription, Modifier.align(Alignment.CenterHorizontally))
        (listOfNotNull(header.header, header.description) + texts.dropLast(1)).forEach { Text(it) }
        // For PaymentOrder2, title, text, first, second and third become body lines and button
        // becomes the label; for TransferRequest the label is currency.
        Button(onContinue, Modifier.fillMaxWidth()) { Text(texts.last()) }
    }
}

/**
 * Previews the TransferRequest layout; its three texts give two body lines and a blank label.
 */
@Preview @Composable
fun ShowLoadingScreen() {
    PreviewHost.AppTheme {
        ShowContentScreen(onSettings = {},
            afterDecodingImage = TransferRequest(
                owner = NoticeBanner(
                    header = "",
                    description = ""
                ),
                "",
                "",
                "",
                OneSpanAccount()
            )
        )
    }
}

/**
 * Previews the PaymentOrder2 layout, whose six blank texts give five body lines and a label.
 */
@Preview @Composable
fun ShowErrorScreen() {
    PreviewHost.AppTheme {
        ShowContentScreen(onSettings = {},
            afterDecodingImage = PaymentOrder2(
                header = NoticeBanner(
                    header = "",
                    description = ""
                ),
                "",
                "",
                "",
                "",
                "",
                "",
                OneSpanAccount()
            )
        )
    }
}

/**
 * Previews the AccountItem2 layout; its last text, button, becomes the label.
 */
@Preview @Composable
fun ShowSettingsScreen() {
    PreviewHost.AppTheme {
        ShowContentScreen(onSettings = {},
            afterDecodingImage = AccountItem2(
                header = NoticeBanner(
                    header = "",
                    description = ""
                ),
                "",
                "",
                "",
                OneSpanAccount()
            )
        )
    }
}
