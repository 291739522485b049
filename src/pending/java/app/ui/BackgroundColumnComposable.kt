/*
 * Composable lambda that draws a column over the theme's default background color, places its
 * children from the top start, and renders one notice banner.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Themed column holding a single notice banner.
val BackgroundColumnComposable: @Composable () -> Unit = {
    val defaultModifier = Modifier.background(color = Themes.defaultColors().background)
    Column(
        modifier = defaultModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner is not wrapped in remember, so it is rebuilt on every recomposition.
        val noticeBanner = NoticeBanner(
            text = "",
            description = "",
        )
        renderNoticeBanner(
            NoticeBannerData = noticeBanner,
        )
    }
}
