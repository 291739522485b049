/*
 * Adapts a stored composable slot into an error handler with the `(SubcomposeAsyncImageScope,
 * State.Error)` shape, showing it inside `CocoErrorPlaceholder`.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import de.garmerex.app.infrastructure.uicomponents.compose.placeholder.CocoErrorPlaceholder

class CocoIconErrorContent(
    private val errorContent: @Composable (BoxScope.() -> Unit)
) {
    /**
     * Both parameters are ignored, so every image-load error shows the same placeholder content.
     */
    @Composable
    operator fun invoke(subcomposeScope: SubcomposeAsyncImageScope, errorState: AsyncImagePainter.State.Error) {
        CocoErrorPlaceholder(errorContent)
    }
}
