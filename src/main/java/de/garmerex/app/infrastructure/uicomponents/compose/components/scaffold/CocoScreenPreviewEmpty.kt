/*
 * A composable lambda that emits nothing, for use as an empty preview slot.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.Composable

internal object CocoScreenPreviewEmpty : @Composable () -> Unit {
    @Composable
    override fun invoke() = Unit
}
