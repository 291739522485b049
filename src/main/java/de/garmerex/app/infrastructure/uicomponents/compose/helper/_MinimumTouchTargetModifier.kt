/*
 * Builds a touch-target modifier from composition locals. When Material's minimum interactive
 * component enforcement is on, the view configuration's minimum touch target size is passed to
 * MinimumTouchTargetModifier. Otherwise a plain Modifier leaves the element unchanged.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.debugInspectorInfo

@Suppress("ModifierInspectorInfo")
@OptIn(ExperimentalMaterialApi::class)
fun Modifier.minimumTouchTargetSize() = composed(
    inspectorInfo = debugInspectorInfo {
        name = "minimumTouchTargetSize"
        properties["README"] =
            "Adds outer padding to measure at least 48.dp (default) in size to disambiguate touch interactions if the element would measure smaller"
    }
) {
    // Reading the locals inside composed resolves them for each element at its own place in the
    // tree, so an override provided there takes effect.
    if (LocalMinimumInteractiveComponentEnforcement.current) {
        val minimumTouchTargetSize = LocalViewConfiguration.current.minimumTouchTargetSize
        MinimumTouchTargetModifier(minimumTouchTargetSize)
    } else {
        Modifier
    }
}
