package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

/** The paths CocoCheckbox reuses between frames to draw its check mark. */
class CheckDrawingCache(
    val checkPath: Path = Path(),
    val pathMeasure: PathMeasure = PathMeasure(),
    val pathToDraw: Path = Path(),
)
