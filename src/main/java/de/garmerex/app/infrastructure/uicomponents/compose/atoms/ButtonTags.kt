/*
 * Feeds every ButtonTag entry to Compose previews, so each tag variant gets its own preview.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

class ButtonTags : CollectionPreviewParameterProvider<ButtonTag>(
    collection = ButtonTag.entries,
)
