package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppRes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.CocoIllustration

// The illustration a mega popover shows, read from the current theme's illustrations.
object ImageProvider {
    val megaPopOver: @Composable () -> CocoIllustration = { AppRes.illustration.lightbulbDocuments }
}
