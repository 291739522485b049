/*
 * Value holder; omitted fields default to hidden, BrushHolder.DEFAULT and scale 0.5.
 */
package app.ui

data class DisplayConfig(
    val owner: PageKind,
    val visible: Boolean = false,
    val title: String,
    val label: String,
    val mode: BrushHolder = BrushHolder.DEFAULT,
    val scale: Float = 0.5f,
    val tag: String,
)
