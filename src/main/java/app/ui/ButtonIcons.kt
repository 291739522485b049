package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

// Button icons the Compose screens name by role (placeholder art from ImageResources)
object ButtonIcons {
    val icon: Painter
        @Composable get() = painterResource(ImageResources.icon)
    val primaryIconResId: Int = ImageResources.actionIcon
}
