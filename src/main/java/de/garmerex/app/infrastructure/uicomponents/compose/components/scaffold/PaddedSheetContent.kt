/*
 * Binds fixed padding values to a composable that takes padding, turning it into a no-argument
 * composable that can be passed as a theme's content.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class PaddedSheetContent(
    private val content: @Composable (PaddingValues) -> Unit,
    private val values: PaddingValues,
) :
    @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        content(values)
    }

}
