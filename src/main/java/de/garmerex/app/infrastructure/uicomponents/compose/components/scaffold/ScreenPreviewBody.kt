/*
 * Adapts a no-argument composable to the slot shape that takes padding; the padding is ignored, so
 * the content draws unpadded.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ScreenPreviewBody(
    private val content: @Composable () -> Unit,
) : @Composable ((PaddingValues) -> Unit) {


    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        content()
    }

}
