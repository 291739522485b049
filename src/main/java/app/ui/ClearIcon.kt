package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content showing the default clear icon, tinted with the theme's icon colour. */
fun ClearIcon(contentDescription: String): @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = contentDescription,
        tint = ThemeLocals.getLocalColors().iconTint
    )
}
