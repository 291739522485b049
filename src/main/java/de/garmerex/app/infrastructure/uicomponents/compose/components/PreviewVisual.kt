package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.ui.tooling.preview.Preview

/** Preview annotation of the navigation bar previews: one preview with a background. */
@Preview(showBackground = true)
annotation class PreviewVisual
