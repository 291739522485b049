package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The notice text its callers name: shows it as a [NoticeBannerView]. */
object AnnotatedTextComponents {
    @Composable
    fun AnnotatedText(modifier: Modifier, text: NoticeBanner) = NoticeBannerView(modifier, text)
}
