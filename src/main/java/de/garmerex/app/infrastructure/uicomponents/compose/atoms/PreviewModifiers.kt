package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Row modifier of the big-text / orientation previews: the row takes the full width. */
fun Modifier.setMaxLinesOrientation(): Modifier = fillMaxWidth()
