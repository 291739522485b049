/*
 * Supplies a composable lambda that shows one notice banner inside a top-start column painted with
 * the theme's light background colour.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object BackgroundColumnContent {
    /**
     * Static field on the object, so callers read the lambda directly without a getter.
     */
    @JvmField
    val `instance`: @Composable () -> Unit = {
        renderContent()
    }

    @Composable
    private inline fun renderContent(): Unit {
        // Background is the column's only modifier, so it sizes to the banner.
        Column(
            modifier = Modifier.background(color = ThemeLocals.colors.lightBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // the int argument is stored encoded and decoded with the runtime key
            NoticeBannerContent(
                state = NoticeBannerState("", null, false, false, IntegerKey.value() xor 0x41161F76, null)
            )
        }
    }
}
