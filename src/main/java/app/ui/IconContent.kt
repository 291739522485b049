/*
 * Draws an icon from the drawable resource id held in limit, described by code and tinted with the
 * theme icon colour.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun IconContent(content: TanDetails) {
    // A null limit draws nothing.
    content.limit?.let { iconRes ->
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = content.code,
            tint = ThemeLocals.getLocalColors().iconTint
        )
    }
}
