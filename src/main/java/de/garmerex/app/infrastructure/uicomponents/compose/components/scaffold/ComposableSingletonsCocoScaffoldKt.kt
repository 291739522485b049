package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbarData
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbar

/**
 * Snackbar host content of the [CocoScaffold].
 *
 * Nothing is shown if the description of the snackbar data can't be resolved.
 */
internal val cocoScaffoldSnackbarContent: @Composable (CocoSnackbarData) -> Unit = content@{ data ->
    val semanticPrefix = data.semanticPrefix
    val headlineText = data.headline?.asString()
    // The description is the only required field. return@content ends just this lambda before
    // CocoSnackbar is composed, while a null headline, action label or icon is still passed on as
    // null.
    val message = data.description.asString() ?: return@content
    val actionLabel = data.actionLabel?.asString()
    val iconRes = data.iconRes
    val iconPainter = if (iconRes != null) {
        painterResource(iconRes)
    } else {
        // The `painterResource` can only be called if the `iconRes` is not `null`.
        null
    }
    CocoSnackbar(
        semanticPrefix = semanticPrefix,
        description = message,
        headline = headlineText,
        actionLabel = actionLabel,
        iconPainter = iconPainter,
        negative = data.isNegative,
        onActionPressed = data.onActionPressed,
    )
}
