/*
 * Holds one counter's progress, texts and amount. It is not a data class, so equality is by
 * reference.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

public class CocoCircleCounterData(
    public val progress: Float,
    public val headline: String,
    public val subline: String? = null,
    public val amount: String,
    public val amountSymbol: String,
    public val enabled: Boolean = true
)
