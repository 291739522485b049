/*
 * Holds the texts and click callbacks that DecommissioningScreen renders and invokes.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

public class DecommissioningState(
    public val headline: String,
    public val textBody: String,
    public val updateButtonText: String,
    public val onCloseClick: () -> Unit,
    public val onUpdateClick: () -> Unit,
)
