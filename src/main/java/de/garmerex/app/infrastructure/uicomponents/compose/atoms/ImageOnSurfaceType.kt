/*
 * Defines a closed set of ways to supply an image for a surface: a ready painter, a painter built
 * during composition, an icon painter, or an asynchronously loaded model.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

sealed class ImageOnSurfaceType {
    data class Default(val painter: Painter) : ImageOnSurfaceType()
    /**
     * The painter is created by calling this composable lambda, so it can only be resolved inside
     * composition.
     */
    data class Image(val image: @Composable () -> Painter) : ImageOnSurfaceType()
    data class Icon(val painter: Painter, val filled: Boolean = false) : ImageOnSurfaceType()
    data class Async(val model: Any?, val filled: Boolean = false, val errorContent: @Composable BoxScope.() -> Unit) : ImageOnSurfaceType()
}
