/*
 * Renders one entry of a page-item list as a horizontally centred column: an image, then a title
 * and a subtitle. The caller picks the entry by index. Each text is resolved through the injected
 * localize function, except in inspection mode, where the text's preview string is shown instead.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

class ItemCard(val items: List<PageItem>, val localize: (String, String) -> String) {

    @Composable
    fun renderItem(index: Int) {
        // Index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        // True in tooling previews, so localize is never called there.
        val isPreview = LocalInspectionMode.current
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Position is passed as a drawable resource id; a null description leaves the image
            // unannounced to accessibility services.
            Image(
                painter = painterResource(item.position),
                contentDescription = null
            )
            // Remember is keyed on contentId and cmsFile only, so the lookup reruns when either
            // changes, but not when localize is swapped.
            Text(
                text = if (isPreview) item.title.preview else remember(
                    item.title.contentId,
                    item.title.cmsFile
                ) {
                    // Arguments go in file-then-id order.
                    localize(
                        item.title.cmsFile,
                        item.title.contentId
                    )
                },
                style = ThemeLocals.getLocalTypography().title,
                color = ThemeLocals.getLocalColors().primary,
                textAlign = TextAlign.Center
            )
            // Same caching as the title, placed dimen08 below it.
            Text(
                text = if (isPreview) item.subtitle.preview else remember(
                    item.subtitle.contentId,
                    item.subtitle.cmsFile
                ) {
                    localize(
                        item.subtitle.cmsFile,
                        item.subtitle.contentId
                    )
                },
                modifier = Modifier.padding(top = DimensDp.dimen08),
                style = ThemeLocals.getLocalTypography().subtitle,
                color = ThemeLocals.getLocalColors().primary,
                textAlign = TextAlign.Center
            )
        }
    }
}
