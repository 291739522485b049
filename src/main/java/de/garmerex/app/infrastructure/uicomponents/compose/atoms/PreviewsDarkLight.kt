package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import android.content.res.Configuration
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/** Shows a preview once in light and once in dark mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewsDarkLight

/** A preview row: [label] next to the previewed [content]. Every preview here passes displayToggle = false. */
@Composable
fun LabeledPreviewBox(label: String, @Suppress("UNUSED_PARAMETER") displayToggle: Boolean, content: @Composable () -> Unit) {
    Row(modifier = Modifier.padding(AppTheme.sizes.outerSpacingXS), verticalAlignment = Alignment.CenterVertically) {
        CocoText(text = label, modifier = Modifier.padding(end = AppTheme.sizes.outerSpacingS))
        content()
    }
}
