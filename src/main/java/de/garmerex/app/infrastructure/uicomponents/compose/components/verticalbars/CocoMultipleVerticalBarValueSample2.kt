/*
 * Shows the same full-width CocoMultipleVerticalBarValue chart built from barList, rendered under
 * several stacked Android Studio previews.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Each Preview annotation renders one variant (default, night mode, 1.5 font scale, and the
 * PIXEL_C device alone and in night mode), so this one function yields five previews.
 */
@Preview(name = "Default")
@Preview(name = "Dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Increased font scale", fontScale = 1.5f)
@Preview(name = "Large device size with orientation landscape", device = Devices.PIXEL_C)
@Preview(name = "Large device size with orientation landscape and dark mode",
    device = Devices.PIXEL_C,
    uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CocoMultipleVerticalBarValueSample2() {
    CocoMultipleVerticalBarValue(
        barData = barList, modifier = Modifier.fillMaxWidth()
    )
}
