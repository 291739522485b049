package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A banner's text. */
@Composable
fun NoticeBannerView(modifier: Modifier, banner: NoticeBanner) {
    Text(banner.description ?: banner.header, modifier)
}
